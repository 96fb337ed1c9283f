/*
 * Shows a confirmation dialog before cancelling an order on OrderInfoActivity. The dialog is built
 * once, stored in the activity's cancelDialog field, and reused on later clicks.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.qinxin.module_order.R;

class OrderInfoCancelClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoCancelClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Building only while the field is null keeps one dialog per activity.
        // OrderInfoCancelConfirmListener later dismisses it through that same field.
        if (activity.cancelDialog == null) {
            activity.cancelDialog = BJYDialogFactory.buildMDDialog(activity)
                    .setTitleTxt(R.string.common_tip)
                    .setContentTxt(R.string.order_cancel_tip)
                    .setPositiveTxt(R.string.common_confirm)
                    .setNegativeTxt(R.string.common_cancel)
                    .setOnPositiveClickListener(new OrderInfoCancelConfirmListener(this));
        }
        // Only the confirm button gets a listener, OrderInfoCancelConfirmListener. The negative
        // button is given none here.
        activity.cancelDialog.show();
    }
}
