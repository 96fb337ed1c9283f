/*
 * Routes any title-bar click on the subject list to the activity's back handling, whatever the
 * action code or extra text, so every bar button backs out.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class SubjectListTitleBarListener implements TopBarView.OnTitleBarListener {
    final SubjectListActivity subjectListActivity;

    SubjectListTitleBarListener(SubjectListActivity subjectListActivity) {
        this.subjectListActivity = subjectListActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        subjectListActivity.onBackPressed();
    }
}
