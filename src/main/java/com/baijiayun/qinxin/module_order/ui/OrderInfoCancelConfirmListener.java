/*
 * Confirm action of the cancel dialog: asks the OrderInfoActivity presenter to cancel the order,
 * then dismisses the dialog.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

class OrderInfoCancelConfirmListener implements CommonMDDialog.OnPositiveClickListener {
    final OrderInfoCancelClickListener owner;

    OrderInfoCancelConfirmListener(OrderInfoCancelClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void positiveClick() {
        owner.activity.mPresenter.cancelOrder();
        // Reaches the dialog through the activity's cancelDialog field, which
        // OrderInfoCancelClickListener assigns before showing the dialog.
        owner.activity.cancelDialog.dismiss();
    }
}
