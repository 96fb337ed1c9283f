/*
 * Share dialog item handler that loads the invite share image as a bitmap. It hands the bitmap and
 * the chosen share entry to ShareImageTarget, which saves the image and shares it.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.view.View;

import com.baijiayun.basic.widget.dialog.CommonShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

class InviteShareItemClickListener implements CommonShareDialog.CommonBottomDialogAdapter.OnItemClickListener {
    final InviteNewUserActivity activity;

    InviteShareItemClickListener(InviteNewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view, CommonShareDialog.ShareBean data) {
        // Clicks do nothing until the activity's user data has loaded.
        if (this.activity.userDataBean != null) {
            // Type "invite" picks the new-user share image and any other type picks the
            // distributor one. Memory and disk caches are skipped, so each click downloads the
            // image again, decoded to 1000 by 1000.
            Glide.with(this.activity).load(this.activity.type.equals("invite") ? this.activity.userDataBean.getNewUserShare().getAppimg() : this.activity.userDataBean.getNewDisShare().getAppimg()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(new ShareImageTarget(this, 1000, 1000, data));
        }
    }
}
