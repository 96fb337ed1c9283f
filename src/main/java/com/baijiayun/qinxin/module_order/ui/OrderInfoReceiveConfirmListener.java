/*
 * Confirm action for a receipt dialog: tells the presenter to mark the order received, then
 * dismisses the dialog given at construction.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

class OrderInfoReceiveConfirmListener implements CommonMDDialog.OnPositiveClickListener {
    final OrderInfoActivity activity;
    final CommonMDDialog dialog;

    OrderInfoReceiveConfirmListener(OrderInfoActivity activity, CommonMDDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void positiveClick() {
        activity.mPresenter.receiveOrder();
        // Unlike the cancel flow, the dialog arrives through the constructor rather than an
        // activity field.
        dialog.dismiss();
    }
}
