package com.baijiayun.qinxin.module_main.fragment;

import android.support.v4.view.ViewPager;

/**
 * Keeps the face-to-face course page's current tab, which the filter confirm applies to, and
 * tells the presenter so the filter dialog follows the tab's classify.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final CourseFaceFragment fragment;

    PageChangeListener(CourseFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPosition = position;
        fragment.mPresenter.changePage(position);
    }
}
