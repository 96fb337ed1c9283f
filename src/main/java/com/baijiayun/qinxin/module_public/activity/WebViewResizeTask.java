/*
 * Runs on the UI thread after a page load and sets the activity's webView to full width and to the
 * height the loaded view reports. The height is read when the task runs, not when it is posted.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.webkit.WebView;
import android.widget.FrameLayout;

class WebViewResizeTask implements Runnable {
  final NewsDetailWebViewClient parentClient;
  final WebView view;

  WebViewResizeTask(NewsDetailWebViewClient parentClient, WebView view) {
    this.parentClient = parentClient;
    this.view = view;
  }

  @Override
  public void run() {
    parentClient.activity.webView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            view.getHeight()));
  }
}
