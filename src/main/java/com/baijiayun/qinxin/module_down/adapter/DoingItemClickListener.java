/*
 * Handles a click on a downloading item: when the adapter's Vist flag is set it installs selection
 * toggling, otherwise it starts the bound download task.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

import com.baijiayun.download.DownloadTask;

class DoingItemClickListener implements View.OnClickListener {
    final DodingItemAdapter adapter;
    final DodingItemAdapter.DoingViewHolder holder;
    final DownloadTask task;

    DoingItemClickListener(DodingItemAdapter adapter, DodingItemAdapter.DoingViewHolder holder, DownloadTask task) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // In edit mode the item switches to toggling its selection
        if (this.adapter.Vist) {
            // This click does not change the selection; it only replaces the item layout's
            // listener, so the checkbox toggles from the next click on.
            this.holder.itemLayout.setOnClickListener(new SelectToggleListener(this));
        } else {
            this.task.start();
        }
    }
}
