package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

class MainCourseClickListener implements MainAdapter.OnCourseClickListener {
    final MainFragment fragment;

    MainCourseClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCourseClick(int position, int courseId) {
        d.a.a.a.d.a_2 route = d.a.a.a.e.a_2.b().a("/course/info");
        // The course id travels as a string under "course_id"; for example, 42 becomes "42".
        route.a("course_id", String.valueOf(courseId));
        route.s();
    }
}
