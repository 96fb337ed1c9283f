/*
 * Creates a WebView in BaseFragment's onCreateView hook and fills it from the single string
 * argument set by newInstcace, either loading it as a URL or rendering it as markup. The WebView
 * is destroyed along with the fragment's view.
 */
package com.baijiayun.basic.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a detail page: a web address is loaded as it is, any other text is shown as HTML.
 */
public class CommonRichTextFragment extends BaseFragment {

    private static final String EXTRA_CONTENT = "content";

    private WebView mWebView;

    public static CommonRichTextFragment newInstcace(String content) {
        CommonRichTextFragment fragment = new CommonRichTextFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mWebView = new WebView(getContext());
        // With a WebViewClient set, link clicks load inside this WebView instead of being handed
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        setContentView(mWebView);
        // A missing argument bundle and a missing string both become empty text, which renders a
        // blank page.
        String content = getArguments() == null ? null : getArguments().getString(EXTRA_CONTENT);
        if (content == null) {
            content = "";
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            mWebView.loadUrl(content);
        } else {
            // With a null base URL, relative links in the markup have no origin to resolve
            // against.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // destroy releases the WebView, and clearing the field lets the next onCreateView
            // build a new one.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
