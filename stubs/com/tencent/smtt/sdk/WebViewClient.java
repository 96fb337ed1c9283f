// Stand-in for the Tencent X5 web view (com.tencent.smtt): WebViewClient, asked by
// com.tencent.smtt.sdk.WebView (an android.webkit.WebView) whether it takes over a URL load. The
// request form asks the URL form by default; the URL form lets the view load it.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
