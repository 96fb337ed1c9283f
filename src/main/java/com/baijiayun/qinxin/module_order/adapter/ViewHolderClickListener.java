/*
 * Forwards a tap on an order row's action button to a ClickPositionListener. The holder's adapter
 * position is read at tap time, so reused holders report their current row.
 */
package com.baijiayun.qinxin.module_order.adapter;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final OrderItemAdapter.ViewHolder holder;
    final OrderItemAdapter.ClickPositionListener listener;

    ViewHolderClickListener(OrderItemAdapter.ViewHolder holder, OrderItemAdapter.ClickPositionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.click(holder.getAdapterPosition());
    }
}
