/*
 * Turns a tapped row position into an action callback on the adapter's listener, passing the
 * order's pay state as the action type.
 */
package com.baijiayun.qinxin.module_order.adapter;

import com.baijiayun.qinxin.module_order.bean.OrderData;

class ClickPositionDispatcher implements OrderItemAdapter.ClickPositionListener {
    final OrderItemAdapter adapter;

    ClickPositionDispatcher(OrderItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void click(int position) {
        // A negative position, such as the -1 RecyclerView reports for a holder no longer in the
        // adapter, is dropped. A missing listener also drops the click.
        if (position >= 0 && adapter.mActionListener != null) {
            OrderData order = adapter.getItem(position);
            if (order != null) {
                int type = order.getPay_states();
                adapter.mActionListener.onActionClick(type, order, position);
            }
        }
    }
}
