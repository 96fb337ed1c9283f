/*
 * Hands a tap on the buy button to the course-detail presenter's buy handling.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.baijiayun.qinxin.module_course.mvp.contract.CourseInfoContract;

class CourseInfoBuyClickListener implements View.OnClickListener {
    final CourseInfoActivity courseInfoActivity;

    CourseInfoBuyClickListener(CourseInfoActivity courseInfoActivity) {
        this.courseInfoActivity = courseInfoActivity;
    }

    /**
     * mPresenter is cast to CourseInfoPresenter, so the activity's presenter must implement that
     * contract or the tap throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((CourseInfoContract.CourseInfoPresenter) courseInfoActivity.mPresenter).handleBuyClick();
    }
}
