/*
 * Handles taps on the detail page's buy button; the presenter's handleBuy runs only when
 * checkLogin returns true.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final BooksDetailActivity activity;

    BuyClickListener(BooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin()) {
            (activity.mPresenter).handleBuy();
        }
    }
}
