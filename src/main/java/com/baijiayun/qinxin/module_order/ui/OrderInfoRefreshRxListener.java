/*
 * RxBus consumer that reloads the order details for activity.orderId when an RxOrderMessage with
 * action type 333 arrives, such as the one PayOrderActivity posts after payment.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderInfoRefreshRxListener implements Consumer<RxOrderMessage> {
    final OrderInfoActivity activity;

    OrderInfoRefreshRxListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage msg) {
        if (msg.getActionType() == 333) {
            activity.mPresenter.getOrderInfo(activity.orderId);
        }
    }
}
