/*
 * Click handler for the Alipay option. It sets currentPayType to "1", which
 * PayOrderSubmitClickListener reads, and moves the selected marker from the WeChat icon to the
 * Alipay icon.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

class PayOrderAliPayTypeClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayOrderAliPayTypeClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.currentPayType = "1";
        activity.wx_img.setSelected(false);
        activity.ali_img.setSelected(true);
    }
}
