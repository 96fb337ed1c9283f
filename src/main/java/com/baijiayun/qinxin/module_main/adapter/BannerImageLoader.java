/*
 * Supplies the carousel with plain ImageViews and fills each one by loading the item's banner URL
 * through GlideManager.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;

class BannerImageLoader implements com.youth.banner.b.b_2 {
    final CourseMainAdapter.BannerHeaderViewHolder holder;

    BannerImageLoader(CourseMainAdapter.BannerHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public View createImageView(Context context) {
        return new ImageView(context);
    }

    @Override
    public void displayImage(Context context, Object obj, View view) {
        // The item object is cast to MainBannerBean, so the carousel must be fed MainBannerBean
        // items or a ClassCastException follows.
        GlideManager.getInstance().setCommonPhoto((ImageView) view, context, ((MainBannerBean) obj).getBanner_url());
    }
}
