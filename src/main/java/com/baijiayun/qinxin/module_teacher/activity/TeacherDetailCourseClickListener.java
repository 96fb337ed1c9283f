/*
 * Opens the course page when a course row on the teacher detail screen is tapped, routing through
 * ARouter to the /course/info path.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;

class TeacherDetailCourseClickListener extends CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean>{

    final TeacherDetailActivity activity;

    TeacherDetailCourseClickListener(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, View v, TeacherCourseBean teacherCourseBean) {
        // The position and view are ignored, and only the clicked bean's id is sent. The target
        // page must read it under the same course_id key.
        Postcard postcard = ARouter.getInstance().build("/course/info");
        postcard.withString("course_id", teacherCourseBean.getId());//设置课程id
        postcard.navigation();
    }
}
