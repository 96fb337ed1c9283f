/*
 * A WebView client for the topic detail page. When a page finishes it fits the view to the content
 * height, and it keeps the WebView from following links.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TopicDetailWebClient extends WebViewClient {
    final TopicDetailActivity activity;

    TopicDetailWebClient(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        // The resize is posted to the UI thread because it changes view layout.
        activity.runOnUiThread(new WebViewResizeRunnable(this, view));
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView the app handled the URL, so no navigation takes place.
        return true;
    }

}
