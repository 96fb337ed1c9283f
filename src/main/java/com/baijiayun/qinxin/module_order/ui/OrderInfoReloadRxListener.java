/*
 * RxBus consumer that asks the presenter to fetch the order details again for the activity's
 * orderId when the message action type is 333.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderInfoReloadRxListener implements Consumer<RxOrderMessage> {
    final OrderInfoActivity activity;

    OrderInfoReloadRxListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage msg) throws Exception {
        // Other action types are ignored. orderId is read when the message is delivered, so its
        // latest value is used.
        if (msg.getActionType() == 333) {
            activity.mPresenter.getOrderInfo(activity.orderId);
        }
    }
}
