/*
 * Sends the bound news item's id to the view's news listener on click, and does nothing while
 * either the listener or the item is missing.
 */
package com.baijiayun.qinxin.module_main.view;

import android.view.View;

class MainNewsClickListener implements View.OnClickListener {
    final MainNewsView newsView;

    MainNewsClickListener(MainNewsView newsView) {
        this.newsView = newsView;
    }

    public void onClick(View v) {
        if (this.newsView.listener != null && this.newsView.mNewInfo != null) {
            this.newsView.listener.onNewsClick(this.newsView.mNewInfo.getId());
        }
    }
}
