/*
 * Mirrors one downloading item's checkbox into DodingItemAdapter.selectDown. Checked adds the
 * task, unchecked removes it, and the adapter's call.selectVideo() is then invoked if call is set.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.widget.CompoundButton;

import com.baijiayun.download.DownloadTask;

class TaskCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final DodingItemAdapter adapter;
    final DownloadTask task;

    TaskCheckChangeListener(DodingItemAdapter adapter, DownloadTask task) {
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
        if (this.adapter.call == null) {
            return;
        }
        this.adapter.call.selectVideo();
    }
}
