/*
 * Maps top-bar actions for the password screen: action 2 goes through onBackPressed, action 3
 * finishes at once, and other actions are ignored.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class PasswordSettingsTitleBarListener implements TopBarView.OnTitleBarListener {
    final PasswordSettingsActivity activity;

    PasswordSettingsTitleBarListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.onBackPressed();
        } else if (action == 3) {
            activity.finish();
        }
    }
}
