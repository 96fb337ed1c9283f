/*
 * Handles the WeChat authorization result for the login screen, reaching the activity through the
 * click listener that started it.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.os.Message;

import cn.jiguang.share.android.model.AccessTokenInfo;

import com.baijiayun.basic.interfaces.JShareLoginCall;

class WxLoginCallback implements JShareLoginCall {

    final WxLoginClickListener outer;

    WxLoginCallback(WxLoginClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void getJShareLogin(AccessTokenInfo info, boolean success, String msg) {
        if (success) {
            Message message = new Message();
            // Code 1 marks a WeChat open id for the handler, unlike the 2 used for QQ. No flag
            // gates this callback, and the message is posted after 500 ms.
            message.what = 1;
            message.obj = info.getOpenid();
            outer.activity.handler.sendMessageDelayed(message, 500);
        } else {
            // On failure, the loading view opened by the click is closed and the SDK's message is
            // shown.
            outer.activity.closeLoadV();
            outer.activity.showToastMsg(msg);
        }
    }
}
