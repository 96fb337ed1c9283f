/*
 * Opens OrderDeliverActivity with the delivery list and order number of the order shown in
 * OrderInfoActivity.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

class OrderInfoDeliverClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoDeliverClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        int state = activity.orderInfoDatas.getPay_states();

        // Only shop type 3 reacts. For any other shop type the click does nothing.
        if (activity.orderInfoDatas.getShop_type() == 3) {
            // Pay states 1 and 3 also stop here. For example, shop type 3 with state 2 opens the
            // delivery page, while state 1 does not.
            if (state == 3 || state == 1) {
                return;
            }
            Intent intent = new Intent(activity, OrderDeliverActivity.class);
            // The cast holds only when getDeliverys returns an ArrayList of Parcelable items.
            // OrderDeliverActivity has to read the same "deliver_info" and "order_number" keys.
            intent.putParcelableArrayListExtra("deliver_info", (ArrayList<? extends Parcelable>) activity.orderInfoDatas.getDeliverys());
            intent.putExtra("order_number", activity.orderInfoDatas.getOrder_number());
            activity.startActivity(intent);
        }
    }
}
