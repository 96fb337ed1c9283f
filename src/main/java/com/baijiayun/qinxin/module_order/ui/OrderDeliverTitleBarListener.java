/*
 * Title-bar listener that sends every title-bar click, whatever its type or title, to
 * OrderDeliverActivity's onBackPressed, so it acts like the back key.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class OrderDeliverTitleBarListener implements TopBarView.OnTitleBarListener {
    final OrderDeliverActivity activity;

    OrderDeliverTitleBarListener(OrderDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View view, int leatType, String title) {
        activity.onBackPressed();
    }
}
