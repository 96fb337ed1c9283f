/*
 * Reloads the order list when an RxBus order message carries action type 333 or 444; every other
 * action type is ignored.
 */
package com.baijiayun.qinxin.module_order.fragment;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderMessageConsumer implements Consumer<RxOrderMessage> {

    final OrderListFragment fragment;

    OrderMessageConsumer(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxOrderMessage orderMessage) throws Exception {
        int actionType = orderMessage.getActionType();
        if (actionType == 333 ||
                actionType == 444) {
            // 刷新订单列表
            fragment.initData();
        }
    }
}
