/*
 * Opens a related course from the list in CourseMyLearnRelativeFragment. Items with course type 1,
 * 8 or 5 go to the chapter route with their id and type. Every other type goes to the info route
 * with course_use_filter set to false.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;

class RelativeCourseClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseChapterInfo.RelativeCourse> {
   final CourseMyLearnRelativeFragment fragment;

    RelativeCourseClickListener(CourseMyLearnRelativeFragment courseMyLearnRelativeFragment) {
        this.fragment = courseMyLearnRelativeFragment;
    }

    @Override
    public void onEvent(int position, View view, CourseChapterInfo.RelativeCourse item) {
        int courseType = item.getCourse_type();
        if (courseType == 1 || courseType == 8 || courseType == 5) {
            Postcard postcard = ARouter.getInstance().build("/course/chapter");
            // Both routes receive the numeric id as a string extra under course_id.
            postcard.withString("course_id", String.valueOf(item.getId()));
            postcard.withInt("course_type", courseType);
            postcard.navigation();
        } else {
            Postcard postcard = ARouter.getInstance().build("/course/info");
            postcard.withString("course_id", String.valueOf(item.getId()));
            postcard.withBoolean("course_use_filter", false);
            postcard.navigation();
        }
    }
}
