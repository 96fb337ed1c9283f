// Stand-in for FinestWebView (com.thefinestartist:finestwebview), written from its callers:
// FinestWebView.Builder(context)...show(url) opens FinestWebViewActivity (declared in the
// manifest), a screen with a title bar, a progress bar and a WebView showing the URL. The toolbar
// does not scroll away and there is no menu, so toolbarScrollFlags and showIconMenu have no effect.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FinestWebView {

    public static class Builder {

        private final Context context;
        private final Intent intent;
        private int animationOpenEnter;
        private int animationOpenExit;

        public Builder(Context context) {
            this.context = context;
            intent = new Intent(context, FinestWebViewActivity.class);
        }

        public Builder titleDefault(String title) {
            intent.putExtra(FinestWebViewActivity.TITLE_DEFAULT, title);
            return this;
        }

        public Builder updateTitleFromHtml(boolean update) {
            intent.putExtra(FinestWebViewActivity.UPDATE_TITLE_FROM_HTML, update);
            return this;
        }

        public Builder toolbarScrollFlags(int flags) {
            return this;
        }

        public Builder iconDefaultColorRes(int colorRes) {
            intent.putExtra(FinestWebViewActivity.ICON_COLOR_RES, colorRes);
            return this;
        }

        public Builder showIconMenu(boolean show) {
            return this;
        }

        public Builder titleSizeRes(int dimenRes) {
            intent.putExtra(FinestWebViewActivity.TITLE_SIZE_RES, dimenRes);
            return this;
        }

        public Builder webViewJavaScriptEnabled(boolean enabled) {
            intent.putExtra(FinestWebViewActivity.JAVASCRIPT_ENABLED, enabled);
            return this;
        }

        public Builder progressBarHeight(int heightPx) {
            intent.putExtra(FinestWebViewActivity.PROGRESS_HEIGHT, heightPx);
            return this;
        }

        public Builder progressBarColorRes(int colorRes) {
            intent.putExtra(FinestWebViewActivity.PROGRESS_COLOR_RES, colorRes);
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            intent.putExtra(FinestWebViewActivity.TITLE_COLOR_RES, colorRes);
            return this;
        }

        public Builder toolbarColorRes(int colorRes) {
            intent.putExtra(FinestWebViewActivity.TOOLBAR_COLOR_RES, colorRes);
            return this;
        }

        public Builder statusBarColorRes(int colorRes) {
            intent.putExtra(FinestWebViewActivity.STATUS_BAR_COLOR_RES, colorRes);
            return this;
        }

        public Builder backPressToClose(boolean close) {
            intent.putExtra(FinestWebViewActivity.BACK_PRESS_TO_CLOSE, close);
            return this;
        }

        /** The first two animate the screen opening, the last two its closing. */
        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            animationOpenEnter = openEnter;
            animationOpenExit = openExit;
            intent.putExtra(FinestWebViewActivity.CLOSE_ENTER_ANIM, closeEnter);
            intent.putExtra(FinestWebViewActivity.CLOSE_EXIT_ANIM, closeExit);
            return this;
        }

        public Builder showUrl(boolean show) {
            intent.putExtra(FinestWebViewActivity.SHOW_URL, show);
            return this;
        }

        public void show(String url) {
            intent.putExtra(FinestWebViewActivity.URL, url);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (context instanceof Activity && (animationOpenEnter != 0 || animationOpenExit != 0)) {
                ((Activity) context).overridePendingTransition(animationOpenEnter, animationOpenExit);
            }
        }
    }
}
