/*
 * RxBus consumer that closes AgainOrderActivity when an RxOrderMessage with action type 333
 * arrives. Messages with any other action type are ignored.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class AgainOrderFinishRxListener implements Consumer<RxOrderMessage> {
    final AgainOrderActivity activity;

    AgainOrderFinishRxListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage msg) throws Exception {
        // PayOrderActivity posts this same 333 message after a successful payment, so a completed
        // payment also closes this page.
        if (msg.getActionType() == 333) {
            activity.finish();
        }
    }
}
