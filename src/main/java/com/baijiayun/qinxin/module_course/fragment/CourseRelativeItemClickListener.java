/*
 * Opens the detail page of a related course when its list item is tapped, by building a router
 * postcard for the course info path and navigating to it.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

class CourseRelativeItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseInfoBean.CourseItem> {
    final CourseRelativeFragment relativeFragment;

    CourseRelativeItemClickListener(CourseRelativeFragment relativeFragment) {
        this.relativeFragment = relativeFragment;
    }

    @Override
    public void onEvent(int i, View view, CourseInfoBean.CourseItem courseItem) {
        // open the course detail page through the router
        Postcard postcard = ARouter.getInstance().build("/course/info");
        // The router extra is passed as a string, so the numeric id is converted with
        // String.valueOf; the position and view arguments are not used.
        postcard.withString("course_id", String.valueOf(courseItem.getId()));
        postcard.navigation();
    }
}
