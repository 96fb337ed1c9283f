package com.baijiayun.basic.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;

import com.baijiayun.basic.config.ShapeTypeConfig;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Works like ShareBitmapTarget but always attaches the loaded bitmap, and takes the helper and
 * listener directly rather than through a parent listener.
 */
class ShareImageTarget extends SimpleTarget<Bitmap> {
	private boolean fallbackUsed = false;
	final ShareParams shareParams;
	final ShapeTypeConfig shapeType;
	final PlatActionListener listener;
	final JPushHelper helper;


	ShareImageTarget(
			JPushHelper helper, int width,
			int height, ShareParams shareParams,
			ShapeTypeConfig shapeType, PlatActionListener listener) {
		super(width, height);
		this.helper = helper;
		this.shareParams = shareParams;
		this.shapeType = shapeType;
		this.listener = listener;
	}

	@Override

	public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

		// Every platform gets the bitmap data here, with no QQ special case.
		shareParams.setImageData(resource);
		helper.share(shapeType, shareParams, listener);

	}

	@Override
	public void onLoadFailed(Exception e, Drawable drawable) {
		// On a failed load it shares without an image, at most once per target.
		if (!fallbackUsed) {
			fallbackUsed = true;
			helper.share(shapeType, shareParams, listener);
		}
	}

}
