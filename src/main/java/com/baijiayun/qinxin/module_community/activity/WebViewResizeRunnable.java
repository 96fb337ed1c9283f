/*
 * Posted from onPageFinished. It sets the activity's WebView to match-parent width and to the
 * height the loaded WebView reports at that moment.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.webkit.WebView;
import android.widget.FrameLayout;

class WebViewResizeRunnable implements Runnable {
    final TopicDetailWebClient client;
    final WebView view;

    WebViewResizeRunnable(TopicDetailWebClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public void run() {
        // The height is read from the view passed in, while the new layout params go to
        // client.activity.webView.
        client.activity.webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, view.getHeight()));
    }
}
