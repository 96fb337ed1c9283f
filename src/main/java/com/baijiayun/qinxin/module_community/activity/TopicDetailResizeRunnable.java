/*
 * Resizes the topic detail WebView to the full screen width and to a height given in dp by ratio.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.widget.FrameLayout;

class TopicDetailResizeRunnable implements Runnable {
    final TopicDetailActivity activity;
    final float ratio;

    TopicDetailResizeRunnable(TopicDetailActivity activity, float ratio) {
        this.activity = activity;
        this.ratio = ratio;
    }

    @Override
    public void run() {
        // The height is ratio times density, truncated to int. For example, a ratio of 300 on a
        // screen with density 3.0 gives 900 pixels.
        activity.webView.setLayoutParams(new FrameLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, ((int) ((ratio * activity.getResources().getDisplayMetrics().density)))));
    }
}
