package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;

class SubjectItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<SubjectItemBean> {
    final SubjectListActivity subjectListActivity;

    SubjectItemClickListener(SubjectListActivity subjectListActivity) {
        this.subjectListActivity = subjectListActivity;
    }

    @Override
    public void onEvent(int position, View view, SubjectItemBean info) {
        // Routes to "/course/info" with the id as a String under "course_id", the same key and
        // type that CourseFaceItemClickListener uses.
        d.a.a.a.d.a_2 route = d.a.a.a.e.a_2.b().a("/course/info");
        route.a("course_id", String.valueOf(info.getId()));
        route.s();
    }
}
