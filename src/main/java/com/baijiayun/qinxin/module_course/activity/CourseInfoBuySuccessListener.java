/*
 * Acts as an RxJava Consumer of order messages and lets the course-detail presenter handle a
 * finished purchase when the message's action type is 333.
 */
package com.baijiayun.qinxin.module_course.activity;

import com.baijiayun.qinxin.module_course.mvp.contract.CourseInfoContract;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

/**
 * 购买成功消息处理
 */
class CourseInfoBuySuccessListener implements io.reactivex.functions.Consumer<RxOrderMessage> {
    final CourseInfoActivity courseInfoActivity;

    CourseInfoBuySuccessListener(CourseInfoActivity courseInfoActivity) {
        this.courseInfoActivity = courseInfoActivity;
    }

    @Override
    public void accept(RxOrderMessage rxCourse) throws Exception {
        // Only action type 333 is acted on; the cast below also requires mPresenter to implement
        // CourseInfoPresenter.
        if (rxCourse.getActionType() == 333) {
            ((CourseInfoContract.CourseInfoPresenter) courseInfoActivity.mPresenter).handleBuySuccess();
        }
    }
}
