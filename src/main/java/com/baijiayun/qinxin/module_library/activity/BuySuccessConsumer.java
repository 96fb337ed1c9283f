/*
 * Receives order messages from RxBus for the library detail page; only action type 333 is acted
 * on, passing its shop type and shop id to the presenter's handleBuySuccess.
 */
package com.baijiayun.qinxin.module_library.activity;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

class BuySuccessConsumer implements io.reactivex.functions.Consumer<RxOrderMessage> {
    final LibraryDetailActivity detailActivity;

    BuySuccessConsumer(LibraryDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void accept(RxOrderMessage msg) {
        if (msg.getActionType() == 333) {
            detailActivity.mPresenter.handleBuySuccess(msg.getShopType(), msg.getShopId());
        }
    }
}
