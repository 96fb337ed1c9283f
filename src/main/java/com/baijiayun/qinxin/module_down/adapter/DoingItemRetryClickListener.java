/*
 * Handles the retry action of a downloading item: when Vist is set it installs a
 * SelectToggleWrapperListener on the item layout, otherwise it calls start() on the bound task.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

import com.baijiayun.download.DownloadTask;

class DoingItemRetryClickListener implements View.OnClickListener {
    final DodingItemAdapter adapter;
    final DodingItemAdapter.DoingViewHolder holder;
    final DownloadTask task;

    DoingItemRetryClickListener(DodingItemAdapter adapter, DodingItemAdapter.DoingViewHolder holder, DownloadTask task) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.Vist) {
            // The wrapper reaches the checkbox, the selectDown set and the task through this
            // listener's package-visible fields.
            this.holder.itemLayout.setOnClickListener(new SelectToggleWrapperListener(this));
        } else {
            this.task.start();
        }
    }
}
