/*
 * Holds the four values of one answer, so JShareLoginAuthListener can post it to the main thread,
 * where run passes them unchanged to the JShareLoginCall.
 */
package com.baijiayun.basic.helper;

import cn.jiguang.share.android.model.AccessTokenInfo;

import com.baijiayun.basic.interfaces.JShareLoginCall;

/**
 * Delivers one third-party login answer.
 */
class LoginAnswerTask implements Runnable {
    private final JShareLoginCall call;
    private final AccessTokenInfo info;
    private final boolean success;
    private final String msg;

    LoginAnswerTask(JShareLoginCall call, AccessTokenInfo info, boolean success, String msg) {
        this.call = call;
        this.info = info;
        this.success = success;
        this.msg = msg;
    }

    @Override
    public void run() {
        // call must not be null, because run uses it without a check.
        call.getJShareLogin(info, success, msg);
    }
}
