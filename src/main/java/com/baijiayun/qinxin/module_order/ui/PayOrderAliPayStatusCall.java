/*
 * Alipay result callback. On success it shows the returned message, broadcasts an RxOrderMessage
 * with action 333 and the shop type and id, and closes the payment page.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.baijiayun.www.paylibs.alipay.call.AliPayStatusCall;

class PayOrderAliPayStatusCall implements AliPayStatusCall {
    final PayOrderActivity activity;

    PayOrderAliPayStatusCall(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getPayAliPayStatus(String msg, boolean succeed) {
        // A failed payment does nothing here: the page stays open and no message is shown.
        if (succeed) {
            activity.showToastMsg(msg);

            RxBus.getInstanceBus().post(new RxOrderMessage(333, activity.mShopType, activity.mShopId));
            activity.finish();
        }
    }
}
