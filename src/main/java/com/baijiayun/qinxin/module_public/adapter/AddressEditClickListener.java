/*
 * Forwards a click on a row's edit control to the shared action listener as action code 2.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

/**
 * 编辑点击
 */
class AddressEditClickListener extends AddressAdapter.ViewHolder.OnClickListener {

    final AddressAdapter.ViewHolder viewHolder;
    final AddressAdapter.OnAddressActionClickListener listener;

    AddressEditClickListener(AddressAdapter.ViewHolder viewHolder, AddressAdapter.OnAddressActionClickListener listener) {
        // The base listener is an inner class of the view holder, so the holder is passed as its
        // enclosing instance here.
        viewHolder.super();
        this.viewHolder = viewHolder;
        this.listener = listener;
    }

    @Override
    public void onClick(int position, View view) {
        listener.onClick(position, view, 2);
    }
}
