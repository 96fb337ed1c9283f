/*
 * Receives order messages from the bus for the book detail page. Only those with action type 333
 * pass their shop type and shop id to the presenter's handleBuySuccess.
 */
package com.baijiayun.qinxin.module_books.activity;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderMessageConsumer implements Consumer<RxOrderMessage> {
    final BooksDetailActivity activity;

    OrderMessageConsumer(BooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage rxOrderMessage) {
        if (rxOrderMessage.getActionType() == 333) {
            (activity.mPresenter).handleBuySuccess(rxOrderMessage.getShopType(), rxOrderMessage.getShopId());
        }
    }
}
