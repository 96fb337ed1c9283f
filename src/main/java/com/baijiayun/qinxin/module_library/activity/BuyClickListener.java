/*
 * Handles taps on the detail page's bottom buy button: only when checkLogin() returns true is the
 * purchase passed to the presenter's handleBuyClick.
 */
package com.baijiayun.qinxin.module_library.activity;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final LibraryDetailActivity detailActivity;

    BuyClickListener(LibraryDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        if (detailActivity.checkLogin()) {
            detailActivity.mPresenter.handleBuyClick();
        }
    }
}
