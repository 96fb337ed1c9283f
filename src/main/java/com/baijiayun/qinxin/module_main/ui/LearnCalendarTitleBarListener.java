/*
 * Handles title bar clicks on LearnCalendarActivity, going back only when the bar reports action
 * code 2 and ignoring every other action.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class LearnCalendarTitleBarListener implements TopBarView.OnTitleBarListener {
    final LearnCalendarActivity activity;

    LearnCalendarTitleBarListener(LearnCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.onBackPressed();
        }
    }
}
