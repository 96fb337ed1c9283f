package com.baijiayun.basic.helper;

import android.content.Context;
import android.view.View;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;

import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.dialog.CommonShareDialog;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nj.baijiayun.logger.log.AppLog;

/**
 * Turns a tap on a share dialog item into a share request: it builds ShareParams from ShareInfo,
 * then either shares at once or loads the image first.
 */
class ShareItemClickListener implements CommonShareDialog.OnItemClickListener {

	final JPushHelper helper;
	final ShareInfo shareInfo;
	final PlatActionListener listener;
	final Context context;

	ShareItemClickListener(JPushHelper helper, ShareInfo shareInfo, PlatActionListener listener, Context context) {
		this.helper = helper;
		this.shareInfo = shareInfo;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onItemClick(int pos, View view, CommonShareDialog.ShareBean bean) {

		ShareParams shareParams = new ShareParams();
		String title = shareInfo.getTitle();
		// Titles longer than 30 characters are cut to the first 30; a 45-character title keeps
		// characters 0 to 29.
		title = title.length() > 30 ? title.substring(0, 30) : title;
		String abstractStr = shareInfo.getAbstract();
		// A null abstract is passed through unchanged, and one longer than 40 characters is cut to
		// 40.
		abstractStr = abstractStr != null && abstractStr.length() > 40 ? abstractStr.substring(0, 40) : abstractStr;
		shareParams.setTitle(title);
		shareParams.setText(abstractStr);
		shareParams.setShareType(3);
		shareParams.setUrl(shareInfo.getUrl());
		ShapeTypeConfig shape = bean.getType();
		AppLog.debug("分享工具" + shareInfo.toString());
		// With an empty image address the share goes out at once with no image. Otherwise the image loads
		// first and ShareBitmapTarget sends the share.
		if (StringUtils.isEmpty(shareInfo.getImage())){
			helper.share(shape, shareParams, listener);
		}else {
			BitmapTypeRequest<String> request = Glide.with(context)
					.load(shareInfo.getImage())
					.asBitmap();
			// Memory and disk caching are both turned off, so the image is fetched again for each
			// share.
			request.skipMemoryCache(true);
			request.diskCacheStrategy(DiskCacheStrategy.NONE);
			// The target asks Glide for a 100 by 100 bitmap and passes itself as parent, so the
			// callback can reach shareInfo, helper and listener.
			request.into(new ShareBitmapTarget(this, 100, 100, shape,shareParams));
		}
	}
}
