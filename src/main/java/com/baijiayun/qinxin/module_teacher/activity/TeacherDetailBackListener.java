/*
 * Closes the teacher detail screen from its top bar: any click the bar reports, whatever its
 * action or extra, runs the activity's back handling.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class TeacherDetailBackListener implements TopBarView.OnTitleBarListener {

    final TeacherDetailActivity activity;

    TeacherDetailBackListener(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
