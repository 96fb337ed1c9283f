/*
 * Opens course details through ARouter when a subject row is tapped: it builds the /course/info
 * route, attaches the row's id as a String extra named course_id and navigates.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;

class SubjectItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<SubjectItemBean> {
    final SubjectListActivity subjectListActivity;

    SubjectItemClickListener(SubjectListActivity subjectListActivity) {
        this.subjectListActivity = subjectListActivity;
    }

    @Override
    public void onEvent(int position, View view, SubjectItemBean info) {
        Postcard route = ARouter.getInstance().build("/course/info");
        // The id is passed as a string, the same form the course-face list puts in its Intent.
        route.withString("course_id", String.valueOf(info.getId()));
        route.navigation();
    }
}
