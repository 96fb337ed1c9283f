/*
 * Reloads the order list when an RxBus message of type CANCEL_ORDER arrives and ignores every
 * other message type.
 */
package com.baijiayun.qinxin.module_order.fragment;

import com.baijiayun.rxbus.taskBean.RxMessageBean;

import io.reactivex.functions.Consumer;

class MessageRefreshConsumer implements Consumer<RxMessageBean> {

    final OrderListFragment fragment;

    MessageRefreshConsumer(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean rxManageMsg) throws Exception {
        if (rxManageMsg.getMessageType() == RxMessageBean.CANCEL_ORDER) {
            fragment.initData();
        }
    }
}
