/*
 * Runs when the user accepts the receive-order confirmation: it asks the presenter to mark the
 * order received with the two values stored at construction, then closes the dialog.
 */
package com.baijiayun.qinxin.module_order.fragment;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

class ReceiveOrderConfirmListener implements CommonMDDialog.OnPositiveClickListener {

    final OrderListFragment fragment;
    final int orderId;
    final int orderType;
    final CommonMDDialog dialog;

    ReceiveOrderConfirmListener(OrderListFragment fragment, int orderType, int orderId, CommonMDDialog dialog) {
        this.fragment = fragment;
        this.orderId = orderType;
        this.orderType = orderId;
        this.dialog = dialog;
    }

    @Override
    public void positiveClick() {
        // The presenter request is made before the dialog is dismissed.
        fragment.mPresenter.receiveOrder(orderId, orderType);
        dialog.dismiss();
    }
}
