/*
 * Keeps link navigation inside the agreement WebView. Every requested URL is loaded in the same
 * view, and returning true tells the platform the load was handled.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PromotionWebViewClient extends WebViewClient {

    final PromotionActivity activity;

    PromotionWebViewClient(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
