/*
 * Web client for the article view. After each page finishes loading, it posts a WebViewResizeTask
 * to the UI thread so the activity's webView takes the rendered height. Returning true from
 * shouldOverrideUrlLoading stops the view from following links.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsDetailWebViewClient extends WebViewClient {
  final NewsDetailActivity activity;

  NewsDetailWebViewClient(NewsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(final WebView view, String url) {
    activity.runOnUiThread(new WebViewResizeTask(this, view));
    super.onPageFinished(view, url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return true;
  }
}
