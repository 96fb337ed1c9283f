/*
 * Click handler for one entry cell, fixed to its position when built. On click it reaches
 * MainAdapter through the holder and reports that position to the entry listener, if one is set.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.view.View;

class EntryClickListener implements View.OnClickListener {
    final MainAdapter.EntryViewHolder holder;
    final int position;

    EntryClickListener(MainAdapter.EntryViewHolder entryViewHolder, int position) {
        this.holder = entryViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.mOnEntryClickListener != null) {
            holder.adapter.mOnEntryClickListener.onEntryClick(position);
        }
    }
}
