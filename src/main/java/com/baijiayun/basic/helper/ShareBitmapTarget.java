package com.baijiayun.basic.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.jiguang.share.android.api.ShareParams;

import com.baijiayun.basic.config.ShapeTypeConfig;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Receives the share image that Glide loads for ShareItemClickListener, then starts the share
 * through the parent's helper and listener.
 */
class ShareBitmapTarget extends SimpleTarget<Bitmap> {

	private boolean fallbackUsed = false;

	final ShareItemClickListener parent;
	final ShapeTypeConfig shapeType;
	final ShareParams shareParams;


	ShareBitmapTarget(ShareItemClickListener parent, int width, int height, ShapeTypeConfig shapeType,ShareParams shareParams) {
		super(width, height);
		this.parent = parent;
		this.shapeType = shapeType;
		this.shareParams = shareParams;
	}

	@Override
	public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
		// For QQ the share carries the image address instead of the decoded bitmap; other
		// platforms get the bitmap itself.
		if (shapeType == ShapeTypeConfig.QQ) {
			shareParams.setImageUrl(parent.shareInfo.getImage());
		} else {
			shareParams.setImageData(resource);
		}
		parent.helper.share(shapeType, shareParams, parent.listener);
	}

	@Override
	public void onLoadFailed(Exception e, Drawable drawable) {
		// If loading fails, the share still goes out without an image. The flag keeps a repeated
		// failure callback from sharing a second time.
		if (!fallbackUsed) {
			fallbackUsed = true;
			parent.helper.share(shapeType, shareParams, parent.listener);
		}
	}
}
