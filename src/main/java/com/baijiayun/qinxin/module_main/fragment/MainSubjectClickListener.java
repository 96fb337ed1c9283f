package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

class MainSubjectClickListener implements MainAdapter.OnSubjectClickListener {
    final MainFragment mainFragment;

    MainSubjectClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onCourseClick(int subjectId, String subectName) {
        d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b()
                .a("/course/subjectlist");
        postcard.a("type", 1);
        // subject_id is sent as a String, not an int, so the receiving page must read it as a
        // string.
        postcard.a("subject_id", String.valueOf(subjectId));
        postcard.a("subject_name", subectName);
        postcard.s();
    }
}
