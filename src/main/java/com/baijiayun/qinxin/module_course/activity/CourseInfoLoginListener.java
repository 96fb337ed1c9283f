/*
 * Reloads course details after a login event by asking the presenter to fetch the course again
 * with the activity's current courseId.
 */
package com.baijiayun.qinxin.module_course.activity;

import com.baijiayun.rxbus.taskBean.RxLoginBean;

/**
 * 登陆成功之后更新详情
 */
class CourseInfoLoginListener implements io.reactivex.functions.Consumer<RxLoginBean> {
    final CourseInfoActivity courseInfoActivity;

    CourseInfoLoginListener(CourseInfoActivity courseInfoActivity) {
        this.courseInfoActivity = courseInfoActivity;
    }

    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        // Only login type 1002 triggers the reload; other login types leave the page as it is.
        if (rxLoginBean.getLoginType() == 1002) {
            courseInfoActivity.mPresenter.getCourseInfo(courseInfoActivity.courseId);
        }
    }
}
