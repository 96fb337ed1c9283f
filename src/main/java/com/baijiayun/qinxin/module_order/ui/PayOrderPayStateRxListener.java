/*
 * RxBus consumer for RxPayMessage events on the payment page. It reacts to pay states 901 and 902
 * and ignores every other state.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.baijiayun.rxbus.taskBean.RxPayMessage;

import io.reactivex.functions.Consumer;

class PayOrderPayStateRxListener implements Consumer<RxPayMessage> {
    final PayOrderActivity activity;

    PayOrderPayStateRxListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxPayMessage aLong) throws Exception {
        // State 901 broadcasts the same action-333 order message as the Alipay success path, so
        // listening order pages refresh or close. It then finishes this page.
        if (aLong.getPayState() == 901) {
            RxBus.getInstanceBus().post(new RxOrderMessage(333, activity.mShopType, activity.mShopId));
            activity.finish();
        } else if (aLong.getPayState() == 902) {
            activity.showToastMsg(R.string.order_pay_cancel);
        }
    }
}
