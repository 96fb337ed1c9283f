/*
 * Opens the "/public/notice" ARouter page from the home notice icon. When no user info is stored,
 * it sends the user to login instead and returns without navigating.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;

class NoticeClickListener implements View.OnClickListener {
    final MainFragment fragment;

    NoticeClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            fragment.jumpToLogin();
            return;
        }
        ARouter.getInstance()
                .build("/public/notice")
                .navigation();
    }
}
