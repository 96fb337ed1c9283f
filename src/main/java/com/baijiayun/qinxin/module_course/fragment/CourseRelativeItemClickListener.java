package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

/**
 * Opens the tapped related course. The route takes its course id as a string, so the numeric id is
 * converted first.
 */
class CourseRelativeItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseInfoBean.CourseItem> {
    final CourseRelativeFragment relativeFragment;

    CourseRelativeItemClickListener(CourseRelativeFragment relativeFragment) {
        this.relativeFragment = relativeFragment;
    }

    @Override
    public void onEvent(int i, View view, CourseInfoBean.CourseItem courseItem) {
        // open the course detail page through the router
        d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/course/info");
        postcard.a("course_id", String.valueOf(courseItem.getId()));
        postcard.s();
    }
}
