/*
 * Click handler for the WeChat Pay option. It sets currentPayType to "2" and moves the selected
 * marker from the Alipay icon to the WeChat icon, mirroring the Alipay listener.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

class PayOrderWxPayTypeClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayOrderWxPayTypeClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.currentPayType = "2";
        activity.wx_img.setSelected(true);
        activity.ali_img.setSelected(false);
    }
}
