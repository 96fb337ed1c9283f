/*
 * Handles the teacher list's top bar: any click it reports, with any action or extra, runs the
 * activity's back handling, leaving the screen as a back press would.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * @function 返回
 */
class TeacherListBackListener implements TopBarView.OnTitleBarListener {

    final TeacherListActivity activity;

    TeacherListBackListener(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
