/*
 * Turns each sharing outcome (done, failed or cancelled) into a fixed toast. The toast appears on
 * the activity reached through the task's target and that target's listener.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import java.util.HashMap;

/**
 * Tells the user on the invite screen how sharing the poster went.
 */
class ShareResultCallback implements PlatActionListener {
    final ShareImageSaveTask task;

    ShareResultCallback(ShareImageSaveTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        // Each callback only shows its toast; the platform, action, data and error code are not
        // inspected.
        task.target.listener.activity.showToastMsg("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        task.target.listener.activity.showToastMsg("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        task.target.listener.activity.showToastMsg("分享取消");
    }
}
