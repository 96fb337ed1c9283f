/*
 * Web view client for DistributionH5Activity that passes every link the page tries to open to the
 * activity's handleUri instead of letting the web view load it.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class DistributionH5WebViewClient extends WebViewClient {
    final DistributionH5Activity activity;

    DistributionH5WebViewClient(DistributionH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.activity.handleUri(Uri.parse(url));
        // Returning true stops the web view from loading the URL itself. Both overloads behave the
        // same; the request form just supplies an already parsed Uri.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.activity.handleUri(request.getUrl());
        return true;
    }
}
