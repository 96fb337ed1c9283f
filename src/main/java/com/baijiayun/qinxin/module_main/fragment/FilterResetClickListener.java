/*
 * Clears every selection in the filter adapter on click; this listener neither dismisses the
 * dialog nor applies the filter.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class FilterResetClickListener implements View.OnClickListener {
    final CourseMainFragment courseMainFragment;

    FilterResetClickListener(CourseMainFragment courseMainFragment) {
        this.courseMainFragment = courseMainFragment;
    }

    @Override
    public void onClick(View v) {
        courseMainFragment.filterAdapter.resetSelection();
    }
}
