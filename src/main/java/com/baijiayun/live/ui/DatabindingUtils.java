/*
 * Static helpers called from bindings.
 */
package com.baijiayun.live.ui;

import android.widget.ImageView;

import com.baijiayun.glide.GlideManager;

/** Helpers the binding classes call. */
public class DatabindingUtils {
    /**
     * Uses the view's own context and GlideManager's default placeholder.
     */
    public static void loadImg(ImageView imageView, String url) {
        GlideManager.getInstance().setCommonPhoto(imageView, imageView.getContext(), url);
    }
}
