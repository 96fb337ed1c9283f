/*
 * Links the refresh layout's callback to the detail screen: each time the layout calls a, the
 * activity's presenter is asked for the teacher's courses. The layout argument is not used.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

class TeacherDetailLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {

    final TeacherDetailActivity activity;

    TeacherDetailLoadMoreListener(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        activity.mPresenter.getTeacherCourse();

    }
}
