/*
 * Forwards a join-button click in GroupListAdapter to the adapter's OnJoinListener together with
 * the item at that position; with no listener set, the click does nothing.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class JoinClickListener extends CommonRecyclerAdapter.ViewHolder.HolderClickListener {
    final GroupListAdapter adapter;

    JoinClickListener(GroupListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int position, View v) {
        if (adapter.onJoinListener != null) {
            adapter.onJoinListener.onJoinClick(position, adapter.getItem(position));
        }
    }
}
