// Stand-in for FinestWebView (com.thefinestartist:finestwebview): FinestWebViewActivity, the
// screen FinestWebView.Builder.show(url) opens. A title bar (close button, title, and the URL when
// asked), a progress bar and a WebView loading the URL, coloured and sized as the builder says.
// Back goes back in the page history first unless backPressToClose.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Unlike the library's activity, which is an AppCompatActivity with an app bar, this is a plain
 * Activity that builds its views in code, and its close button is a text cross.
 */
public class FinestWebViewActivity extends Activity {

    static final String URL = "finest_url";
    static final String TITLE_DEFAULT = "finest_title_default";
    static final String UPDATE_TITLE_FROM_HTML = "finest_update_title_from_html";
    static final String ICON_COLOR_RES = "finest_icon_color_res";
    static final String TITLE_SIZE_RES = "finest_title_size_res";
    static final String JAVASCRIPT_ENABLED = "finest_javascript_enabled";
    static final String PROGRESS_HEIGHT = "finest_progress_height";
    static final String PROGRESS_COLOR_RES = "finest_progress_color_res";
    static final String TITLE_COLOR_RES = "finest_title_color_res";
    static final String TOOLBAR_COLOR_RES = "finest_toolbar_color_res";
    static final String STATUS_BAR_COLOR_RES = "finest_status_bar_color_res";
    static final String BACK_PRESS_TO_CLOSE = "finest_back_press_to_close";
    static final String CLOSE_ENTER_ANIM = "finest_close_enter_anim";
    static final String CLOSE_EXIT_ANIM = "finest_close_exit_anim";
    static final String SHOW_URL = "finest_show_url";

    private WebView webView;
    private TextView titleView;
    private TextView urlView;
    private ProgressBar progressBar;
    private boolean updateTitleFromHtml;
    private boolean backPressToClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra(URL);
        updateTitleFromHtml = intent.getBooleanExtra(UPDATE_TITLE_FROM_HTML, true);
        backPressToClose = intent.getBooleanExtra(BACK_PRESS_TO_CLOSE, false);
        int toolbarColor = color(intent, TOOLBAR_COLOR_RES, Color.DKGRAY);
        getWindow().setStatusBarColor(color(intent, STATUS_BAR_COLOR_RES, toolbarColor));
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(toolbarColor);
        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setTextColor(color(intent, ICON_COLOR_RES, Color.WHITE));
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.addView(close);
        LinearLayout titles = new LinearLayout(this);
        titles.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setSingleLine(true);
        titleView.setText(intent.getStringExtra(TITLE_DEFAULT));
        titleView.setTextColor(color(intent, TITLE_COLOR_RES, Color.WHITE));
        int titleSizeRes = intent.getIntExtra(TITLE_SIZE_RES, 0);
        if (titleSizeRes != 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(titleSizeRes));
        }
        titles.addView(titleView);
        urlView = new TextView(this);
        urlView.setSingleLine(true);
        urlView.setText(url);
        urlView.setTextColor(titleView.getCurrentTextColor());
        urlView.setVisibility(intent.getBooleanExtra(SHOW_URL, true) ? View.VISIBLE : View.GONE);
        titles.addView(urlView);
        toolbar.addView(titles, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(toolbar);

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.getProgressDrawable().setColorFilter(color(intent, PROGRESS_COLOR_RES, Color.WHITE), PorterDuff.Mode.SRC_IN);
        progressBar.setBackgroundColor(toolbarColor);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                intent.getIntExtra(PROGRESS_HEIGHT, pad / 4)));

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(intent.getBooleanExtra(JAVASCRIPT_ENABLED, false));
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressTitleClient());
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(url);
    }

    private int color(Intent intent, String key, int fallback) {
        int res = intent.getIntExtra(key, 0);
        return res == 0 ? fallback : getResources().getColor(res, getTheme());
    }

    @Override
    public void onBackPressed() {
        if (!backPressToClose && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Intent intent = getIntent();
        overridePendingTransition(intent.getIntExtra(CLOSE_ENTER_ANIM, 0), intent.getIntExtra(CLOSE_EXIT_ANIM, 0));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    private class ProgressTitleClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (updateTitleFromHtml) {
                titleView.setText(title);
            }
            urlView.setText(view.getUrl());
        }
    }
}
