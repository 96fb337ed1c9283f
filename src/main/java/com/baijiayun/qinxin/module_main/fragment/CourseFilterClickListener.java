/*
 * Forwards every click to the course main fragment's presenter so that the presenter opens the
 * filter dialog; the clicked view is not used.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class CourseFilterClickListener implements View.OnClickListener {
    final CourseMainFragment courseMainFragment;

    CourseFilterClickListener(CourseMainFragment courseMainFragment) {
        this.courseMainFragment = courseMainFragment;
    }

    @Override
    public void onClick(View v) {
        courseMainFragment.mPresenter.showFilterDialog();
    }
}
