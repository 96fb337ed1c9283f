/*
 * Passes each action-button click from an order row, with its position, order and button resource
 * id, straight to the order list's presenter to handle.
 */
package com.baijiayun.qinxin.module_order.fragment;

import com.baijiayun.qinxin.module_order.adapter.OrderItemAdapter;
import com.baijiayun.qinxin.module_order.bean.OrderData;

class OrderActionListener implements OrderItemAdapter.OnActionListener {

    final OrderListFragment fragment;

    OrderActionListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int position, OrderData data, int resId) {
        fragment.mPresenter.handleOrderAction(position, data, resId);
    }

}
