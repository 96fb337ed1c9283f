/*
 * Sends every title-bar click on the course-face screen to the activity's back handling; the
 * action code and extra text are ignored, so any bar button acts as back.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class CourseFaceTitleBarListener implements TopBarView.OnTitleBarListener {
    final CourseFaceActivity courseFaceActivity;

    CourseFaceTitleBarListener(CourseFaceActivity courseFaceActivity) {
        this.courseFaceActivity = courseFaceActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        courseFaceActivity.onBackPressed();
    }
}
