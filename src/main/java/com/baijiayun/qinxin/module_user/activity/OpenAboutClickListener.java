/*
 * On click, opens AboutWeActivity from the settings screen through ToActivityUtil, passing the
 * settings activity as the starting context.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.utils.ToActivityUtil;

class OpenAboutClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    OpenAboutClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        ToActivityUtil.newInsance().toNextActivity(activity, AboutWeActivity.class);
    }
}
