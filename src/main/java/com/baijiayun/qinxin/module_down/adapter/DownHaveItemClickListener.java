/*
 * Toggles an item's selection when its row is clicked. It flips the holder's checkbox, adds or
 * removes the task in selectDown to match, then notifies mCall.selectVideo() if a callback is set.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

import com.baijiayun.download.DownloadTask;

class DownHaveItemClickListener implements View.OnClickListener {
    final DownHaveAdapter adapter;
    final DownHaveAdapter.HaveViewHolder holder;
    final DownloadTask task;

    DownHaveItemClickListener(DownHaveAdapter downHaveAdapter, DownHaveAdapter.HaveViewHolder holder, DownloadTask task) {
        this.adapter = downHaveAdapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // The current checkbox state picks the direction: a checked box becomes unchecked and its
        // task is removed, and an unchecked box becomes checked and its task is added.
        if (this.holder.checkBox.isChecked()) {
            this.holder.checkBox.setChecked(false);
            this.adapter.selectDown.remove(this.task);
        } else {
            this.holder.checkBox.setChecked(true);
            this.adapter.selectDown.add(this.task);
        }
        if (this.adapter.mCall == null) {
            return;
        }
        this.adapter.mCall.selectVideo();
    }
}
