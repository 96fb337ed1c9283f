package com.baijiayun.qinxin.module_main.fragment;

import android.support.v4.view.ViewPager;

/**
 * Keeps the course tab's current page, which the filter confirm applies to, and tells the
 * presenter so the filter dialog follows the page's classify.
 */
class CourseTabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final CourseMainFragment fragment;

    CourseTabPageChangeListener(CourseMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPosition = position;
        fragment.mPresenter.changePage(position);
    }
}
