/*
 * Built by JPushHelper.UserLoginByJShareLogin for each sign-in. Each of the three outcomes goes
 * through answer, which posts a LoginAnswerTask to a main-looper Handler, so the JShareLoginCall
 * runs on the main thread whatever thread the SDK calls back on.
 */
package com.baijiayun.basic.helper;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;

import com.baijiayun.basic.interfaces.JShareLoginCall;

/**
 * Turns the outcome of a third-party authorisation into one JShareLoginCall answer on the main
 * thread: the token on success, null and a message otherwise.
 */
class JShareLoginAuthListener implements AuthListener {

    private final JShareLoginCall call;
    private final Handler handler = new Handler(Looper.getMainLooper());

    JShareLoginAuthListener(JShareLoginCall call) {
        this.call = call;
    }

    @Override
    public void onComplete(Platform platform, int action, BaseResponseInfo data) {
        // A completed authorisation whose data is not an AccessTokenInfo carries no token, so it
        // is reported as a failure.
        if (data instanceof AccessTokenInfo) {
            answer((AccessTokenInfo) data, true, "授权成功");
        } else {
            answer(null, false, "授权失败");
        }
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        answer(null, false, "授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        answer(null, false, "取消授权");
    }

    private void answer(AccessTokenInfo info, boolean success, String msg) {
        handler.post(new LoginAnswerTask(call, info, success, msg));
    }
}
