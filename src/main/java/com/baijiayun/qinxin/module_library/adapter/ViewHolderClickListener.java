/*
 * Turns a plain view click into the adapter-level callback by adding the holder's current adapter
 * position.
 */
package com.baijiayun.qinxin.module_library.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class ViewHolderClickListener implements View.OnClickListener {

    final LibraryInfoAdapter.ViewHolder holder;
    final CommonRecyclerAdapter.OnClickListener listener;

    ViewHolderClickListener(LibraryInfoAdapter.ViewHolder holder, CommonRecyclerAdapter.OnClickListener onClickListener) {
        this.holder = holder;
        listener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, so inserts or removals since
        // binding still give the right row, or NO_POSITION if the holder is detached.
        listener.onClick(holder.getAdapterPosition(), v);
    }
}
