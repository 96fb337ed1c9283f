/*
 * Top-bar listener for the chapter screen that turns every top-bar click into a back press on the
 * activity, whatever the action or extra value.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class ChapterTopBarBackListener implements TopBarView.OnTitleBarListener {
    final CourseChapterActivity activity;

    ChapterTopBarBackListener(CourseChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
