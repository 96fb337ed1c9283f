/*
 * Authorization callback for the JShare API whose three outcomes each only write an error-level
 * log line with a fixed tag. The platform, action, code and response arguments are ignored, and
 * the held SettingsActivity is not touched.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.util.Log;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;

class JiguangDeleteAuthListener implements AuthListener {
    final SettingsActivity activity;

    JiguangDeleteAuthListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onComplete(Platform platform, int action, BaseResponseInfo data) {
        Log.e("删除授权", "*------");
    }

    @Override
    public void onError(Platform platform, int action, int code, Throwable error) {
        Log.e("错误授权", "*------");

    }

    @Override
    public void onCancel(Platform platform, int action) {
        Log.e("取消删除授权", "*------");
    }
}
