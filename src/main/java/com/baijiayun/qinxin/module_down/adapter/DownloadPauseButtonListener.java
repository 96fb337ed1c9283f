/*
 * Pauses its bound download task on every click, without checking the adapter's Vist flag; the
 * adapter reference is stored but not read here.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

import com.baijiayun.download.DownloadTask;

class DownloadPauseButtonListener implements View.OnClickListener {
    final DodingItemAdapter adapter;
    final DownloadTask task;

    DownloadPauseButtonListener(DodingItemAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        this.task.pause();
    }
}
