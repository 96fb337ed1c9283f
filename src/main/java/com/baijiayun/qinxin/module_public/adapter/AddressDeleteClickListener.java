/*
 * Forwards a click on a row's delete control to the shared action listener as action code 4.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

/**
 * 删除地址
 */
class AddressDeleteClickListener extends AddressAdapter.ViewHolder.OnClickListener {

    final AddressAdapter.ViewHolder viewHolder;
    final AddressAdapter.OnAddressActionClickListener listener;

    AddressDeleteClickListener(AddressAdapter.ViewHolder viewHolder, AddressAdapter.OnAddressActionClickListener listener) {
        // Qualified super call: the base listener is an inner class of the view holder, so this
        // holder must be its enclosing instance.
        viewHolder.super();
        this.viewHolder = viewHolder;
        this.listener = listener;
    }

    @Override
    public void onClick(int position, View view) {
        listener.onClick(position, view, 4);
    }
}
