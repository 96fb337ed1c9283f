/*
 * Title-bar listener for OrderInfoActivity that finishes the activity only when the reported
 * action is 2, ignoring any other action and the extra string.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class OrderInfoTitleBarListener implements TopBarView.OnTitleBarListener {
    final OrderInfoActivity activity;

    OrderInfoTitleBarListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        }
    }
}
