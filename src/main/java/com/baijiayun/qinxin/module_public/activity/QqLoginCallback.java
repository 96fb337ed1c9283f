/*
 * Handles the QQ authorization result for the login screen. It either posts the open id to the
 * activity's handler or closes the loading view and shows the error.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.os.Message;

import cn.jiguang.share.android.model.AccessTokenInfo;

import com.baijiayun.basic.interfaces.JShareLoginCall;
import com.nj.baijiayun.logger.log.Logger;

class QqLoginCallback implements JShareLoginCall {

    final LoginActivity activity;

    QqLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getJShareLogin(AccessTokenInfo accessTokenInfo, boolean success, String message) {
        // The qqLogin flag, set by the QQ button, gates this result. It is cleared first, so a
        // second callback for the same attempt is ignored.
        if (activity.qqLogin) {
            activity.qqLogin = false;
            if (success) {
                Logger.d("授权的QQ" + accessTokenInfo.getOpenid() + "-----");
                Message msg = new Message();
                msg.what = 2;
                msg.obj = accessTokenInfo.getOpenid();
                // Message code 2 marks a QQ open id for the handler, and it is delivered after a
                // 500 ms delay.
                activity.handler.sendMessageDelayed(msg, 500);
            } else {
                activity.closeLoadV();
                activity.showToastMsg(message);
            }
        }
    }
}
