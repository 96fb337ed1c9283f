/*
 * Click handler that hands the shop click to the OrderInfoActivity presenter's handleShopClick. It
 * keeps no state beyond the activity.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

class OrderInfoShopClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoShopClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mPresenter.handleShopClick();
    }
}
