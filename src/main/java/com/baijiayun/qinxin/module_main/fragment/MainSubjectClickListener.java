/*
 * Opens the subject course list route for a clicked subject, passing type 1 along with the
 * subject's id and name.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

class MainSubjectClickListener implements MainAdapter.OnSubjectClickListener {
    final MainFragment mainFragment;

    MainSubjectClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onCourseClick(int subjectId, String subectName) {
        Postcard postcard = ARouter.getInstance()
                .build("/course/subjectlist");
        // type is sent as an int while subject_id is turned into a string, so the receiving page
        // must read each extra with that type; for example, id 7 arrives as "7".
        postcard.withInt("type", 1);
        postcard.withString("subject_id", String.valueOf(subjectId));
        postcard.withString("subject_name", subectName);
        postcard.navigation();
    }
}
