/*
 * Turns a tap on a member row's view into a call to CommonRecyclerAdapter.OnClickListener, passing
 * the holder's position at the moment of the click.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class MemberViewHolderClickListener implements View.OnClickListener {
    final MemberListAdapter.ViewHolder holder;
    final MemberListAdapter adapter;
    final CommonRecyclerAdapter.OnClickListener listener;

    MemberViewHolderClickListener(MemberListAdapter.ViewHolder holder, MemberListAdapter adapter, CommonRecyclerAdapter.OnClickListener listener) {

        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        // Read at click time, so the position follows moves and inserts since binding. It can be
        // negative when the holder is unbound, and it is passed on unchanged.
        int position = holder.getAdapterPosition();
        if (listener != null) {
            listener.onClick(position, view);
        }
    }
}
