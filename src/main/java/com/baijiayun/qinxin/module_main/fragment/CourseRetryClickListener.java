/*
 * Forwards each click on a retry view to the course presenter's retry method.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class CourseRetryClickListener implements View.OnClickListener {
    final CourseFragment courseFragment;

    CourseRetryClickListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void onClick(View view) {
        courseFragment.mPresenter.retry();
    }
}
