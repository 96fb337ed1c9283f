/*
 * Listener that startTask attaches to each download task. It logs every lifecycle event, and on
 * start and on finish it also posts the integer 10010 to the shared RxBus, where subscribers to
 * that value receive it. Delete, pause, error and progress events are only logged.
 */
package com.baijiayun.common_down;

import android.util.Log;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.rxbus.RxBus;

class DownloadLogListener implements DownloadListener {
    final BjyVideoDownloadManager manager;

    DownloadLogListener(BjyVideoDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDeleted(DownloadTask downloadTask) {
        Log.e("onDeleted", "-----");
    }

    @Override
    public void onError(DownloadTask downloadTask, HttpException e) {
        Log.e("onError", "-----");
    }

    @Override
    public void onFinish(DownloadTask downloadTask) {
        Log.e("onFinish", "-----");
        RxBus.getInstanceBus().post(10010);
    }

    @Override
    public void onPaused(DownloadTask downloadTask) {
        Log.e("onPaused", "-----");
    }

    @Override
    public void onProgress(DownloadTask downloadTask) {
        // Logs on every progress callback, including the task's current progress value.
        Log.e("onProgress", "-----" + downloadTask.getProgress());
    }

    @Override
    public void onStarted(DownloadTask downloadTask) {
        Log.e("onStarted", "-----");
        RxBus.getInstanceBus().post(10010);
    }
}
