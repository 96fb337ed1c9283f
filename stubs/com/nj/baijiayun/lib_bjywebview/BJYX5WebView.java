// Stand-in for the maker's web view library (lib_bjywebview): BJYX5WebView, a layout holding an
// X5 WebView (com.tencent.smtt.sdk.WebView, itself an android.webkit.WebView) under a thin
// progress bar. Obfuscated members kept: e() = set the web view up (JavaScript, DOM storage,
// progress shown through a WebChromeClient), a(url) = loadUrl; getWebView() under its own name.
package com.nj.baijiayun.lib_bjywebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

public class BJYX5WebView extends FrameLayout {

    private final WebView webView;
    private final ProgressBar progressBar;

    public BJYX5WebView(Context context) {
        this(context, null);
    }

    public BJYX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (2 * getResources().getDisplayMetrics().density)));
    }

    /** Sets the web view up. */
    public void e() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    /** loadUrl */
    public void a(String url) {
        webView.loadUrl(url);
    }
}
