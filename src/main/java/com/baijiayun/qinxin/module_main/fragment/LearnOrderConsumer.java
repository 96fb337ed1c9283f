/*
 * Bus subscriber that reloads the learn list through MyLearnFragment's presenter only for order
 * messages whose action type is 333; other action types are ignored.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

/**
 * 订单消息回调，刷新学习列表
 */
class LearnOrderConsumer implements io.reactivex.functions.Consumer<RxOrderMessage> {
    final MyLearnFragment fragment;

    LearnOrderConsumer(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxOrderMessage rxOrderMessage) {
        if (rxOrderMessage.getActionType() == 333) {
            fragment.mPresenter.getLearnList();
        }
    }
}
