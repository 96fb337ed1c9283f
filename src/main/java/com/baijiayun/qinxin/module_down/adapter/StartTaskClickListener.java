/*
 * Starts its bound download task on every click; it reads neither the adapter nor its Vist flag.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

import com.baijiayun.download.DownloadTask;

class StartTaskClickListener implements View.OnClickListener {
    final DodingItemAdapter adapter;
    final DownloadTask task;

    StartTaskClickListener(DodingItemAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.start();
    }
}
