/*
 * Submit handler that requests payment parameters for activity.orderNum from the presenter. It
 * uses payZfb when currentPayType is "1" and payWx for every other value, including "2" and any
 * unexpected string.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

class PayOrderSubmitClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayOrderSubmitClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentPayType.equals("1")) {
            activity.mPresenter.payZfb(activity.orderNum);
        } else {
            activity.mPresenter.payWx(activity.orderNum);
        }
    }
}
