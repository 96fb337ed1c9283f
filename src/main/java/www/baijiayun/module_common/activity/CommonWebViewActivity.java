/*
 * Opens a web page screen from the extras that start puts in. initView finds the views,
 * registerListener sets the title bar's listener, and processLogic fills in the title and loads
 * the content, either as a link or as HTML text.
 */
package www.baijiayun.module_common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;

import www.baijiayun.module_common.R;

/**
 * Shows a web page under a title bar: a web address is loaded, or, with isHtml, the text itself is
 * shown as HTML. Back leaves the screen.
 */
public class CommonWebViewActivity extends BaseActivity {

    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_IS_HTML = "is_html";

    private TopBarView mTopBarView;
    private WebView mWebView;

    public static void start(Context context, String url, String title, boolean isHtml) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_IS_HTML, isHtml);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_activity_web_view);
        mTopBarView = getViewById(R.id.top_bar_view);
        mWebView = getViewById(R.id.web_view);
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new WebViewTitleBarListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mTopBarView.setCenterText(getIntent().getStringExtra(EXTRA_TITLE));
        String content = getIntent().getStringExtra(EXTRA_URL);
        // A missing url extra becomes an empty string, so neither load call gets null.
        if (content == null) {
            content = "";
        }
        if (getIntent().getBooleanExtra(EXTRA_IS_HTML, false)) {
            // With a null base URL, relative links and resources in the HTML have no site to
            // resolve against.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        } else {
            mWebView.loadUrl(content);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's internal state; the view must not be used after this.
        mWebView.destroy();
        super.onDestroy();
    }
}
