/*
 * Forwards a click on a row's set-default control to the shared action listener as action code 8.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

class AddressSetDefaultClickListener extends AddressAdapter.ViewHolder.OnClickListener {

    final AddressAdapter.ViewHolder viewHolder;
    final AddressAdapter.OnAddressActionClickListener listener;

    AddressSetDefaultClickListener(AddressAdapter.ViewHolder viewHolder, AddressAdapter.OnAddressActionClickListener listener) {
        // The holder must be the enclosing instance because the base listener is an inner class of
        // the view holder.
        viewHolder.super();
        this.viewHolder = viewHolder;
        this.listener = listener;
    }

    @Override
    public void onClick(int position, View view) {
        listener.onClick(position, view, 8);
    }
}
