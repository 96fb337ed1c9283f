/*
 * Keeps DownHaveAdapter.selectDown in step with one item's checkbox. A checked state adds the task
 * and an unchecked state removes it. mCall.selectVideo() is then notified if a callback is set.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.widget.CompoundButton;

import com.baijiayun.download.DownloadTask;

class DownHaveCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DownHaveAdapter adapter;
    final DownloadTask task;

    DownHaveCheckChangeListener(DownHaveAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Android fires this only when the checked state actually changes, so setting the same
        // value again leaves selectDown untouched.
        if (isChecked) {
            this.adapter.selectDown.add(this.task);
        } else {
            this.adapter.selectDown.remove(this.task);
        }
        if (this.adapter.mCall == null) {
            return;
        }
        this.adapter.mCall.selectVideo();
    }
}
