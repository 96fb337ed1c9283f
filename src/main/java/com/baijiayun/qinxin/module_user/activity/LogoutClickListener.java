/*
 * Logs the user out from the settings screen. It calls clearDsf, wipes stored user info, posts
 * RxLoginBean events with codes 99 and then 1003 on RxBus, clears web cookies, and finally closes
 * SettingsActivity.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import www.baijiayun.module_common.helper.WebCookieHelper;

class LogoutClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    LogoutClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.clearDsf();
        AppUserInfoHelper.getInstance().clearAllInfo();
        RxBus.getInstanceBus().post(new RxLoginBean(99));
        RxBus.getInstanceBus().post(new RxLoginBean(1003));
        WebCookieHelper.clearWebCookies(activity);
        activity.finish();
    }
}
