/*
 * Click handler that hands the pay button press to the OrderInfoActivity presenter's
 * handlePayClick, leaving every decision to the presenter.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

class OrderInfoPayClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoPayClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mPresenter.handlePayClick();
    }
}
