/*
 * Opens the course detail screen when a row in the course-face list is tapped, using the owning
 * activity both as the Intent's context and to start it.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;

class CourseFaceItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseFaceBean> {
    final CourseFaceActivity courseFaceActivity;

    CourseFaceItemClickListener(CourseFaceActivity courseFaceActivity) {
        this.courseFaceActivity = courseFaceActivity;
    }

    @Override
    public void onEvent(int position, View view, CourseFaceBean info) {
        Intent intent = new Intent(courseFaceActivity, CourseInfoActivity.class);
        // The id goes in as a String under course_id, so the receiving screen must read a string
        // extra; the tapped position and view are not used.
        intent.putExtra("course_id", String.valueOf(info.getId()));
        courseFaceActivity.startActivity(intent);
    }
}
