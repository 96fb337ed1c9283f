/*
 * Background action that writes the downloaded share bitmap to a PNG in the invite activity's
 * external cache path. It then shares that file through JPushHelper, using the platform type of
 * the entry chosen in the dialog, and reports the outcome to ShareResultCallback.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.graphics.Bitmap;

import cn.jiguang.share.android.api.ShareParams;

import com.baijiayun.basic.helper.JPushHelper;
import com.nj.baijiayun.logger.log.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

class ShareImageSaveTask implements io.reactivex.functions.Action {
    final ShareImageTarget target;
    final Bitmap bitmap;

    ShareImageSaveTask(ShareImageTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public void run() throws Exception {
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);
        // The millisecond timestamp in the name gives each share its own file, so an earlier share
        // image is not overwritten.
        File file = new File(InviteNewUserActivity.getExternalCachePath(this.target.listener.activity), "share" + System.currentTimeMillis() + ".png");
        Logger.log("main1", file.length() + "");
        FileOutputStream fos = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        // Closing in finally releases the file even if compression throws; the exception then
        // propagates out of run.
        try {
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // The path is set only after the stream is flushed and closed, so the sharer reads a
        // complete file.
        shareParams.setImagePath(file.getAbsolutePath());
        JPushHelper.getInstance().share(this.target.shareBean.getType(), shareParams, new ShareResultCallback(this));
    }
}
