/*
 * Creates plain ImageViews for banner slides and loads each slide's banner image into them through
 * GlideManager.
 */
package com.baijiayun.qinxin.module_main.loader;

import android.content.Context;
import android.widget.ImageView;

import com.baijiayun.glide.GlideManager;
import com.youth.banner.b.a_2;

import www.baijiayun.module_common.bean.BannerBean;

/**
 * description: 普通头图GlideImageLoader 图片加载器 ---- bgView
 */
public class GlideImageLoader extends a_2 {

    @Override
    public ImageView createImageView(Context context) {
        //自定义图片view
        ImageView bgView = new ImageView(context);
        return bgView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView bgView) {
        // The path object must be a BannerBean or this cast throws ClassCastException; the image
        // source is its getBanner_img() value.
        BannerBean bannerBean = (BannerBean) path;
        GlideManager.getInstance().setCommonPhoto(bgView, context, bannerBean.getBanner_img());

    }


}
