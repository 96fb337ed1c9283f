/*
 * Glide target that receives the share bitmap at 1000 by 1000 and starts ShareImageSaveTask. If
 * the image fails to load, it shows a toast through the invite activity instead.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.baijiayun.basic.widget.dialog.CommonShareDialog;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.Completable;

class ShareImageTarget extends SimpleTarget<Bitmap> {
    final InviteShareItemClickListener listener;
    final CommonShareDialog.ShareBean shareBean;

    ShareImageTarget(InviteShareItemClickListener listener, int width, int height, CommonShareDialog.ShareBean shareBean) {
        super(width, height);
        this.listener = listener;
        this.shareBean = shareBean;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // The save runs on the RxJava io scheduler, which keeps file writing off the main thread.
        // Both the completion and the error handlers are empty, so an exception inside the task
        // produces no message to the user.
        Completable.fromAction(new ShareImageSaveTask(this, resource)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // This toast is the only feedback for a failed download.
        this.listener.activity.showToastMsg("分享失败");
    }
}
