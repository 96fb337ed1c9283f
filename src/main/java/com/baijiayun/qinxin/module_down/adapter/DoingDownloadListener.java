/*
 * Relays download lifecycle callbacks to the DodingItemAdapter that created it. Errors, pauses,
 * progress and starts each go to a matching adapter method along with the task. A finish goes
 * instead to the adapter's mCall doingFinsh callback, and a deletion is ignored.
 */
package com.baijiayun.qinxin.module_down.adapter;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadTask;

class DoingDownloadListener implements DownloadListener {
    final DodingItemAdapter adapter;

    DoingDownloadListener(DodingItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(DownloadTask downloadTask, HttpException e) {
        this.adapter.error(downloadTask);
    }

    @Override
    public void onFinish(DownloadTask downloadTask) {
        // mCall may be unset, so a finish is dropped quietly here instead of throwing a
        // NullPointerException.
        if (this.adapter.mCall == null) {
            return;
        }
        this.adapter.mCall.doingFinsh();
    }

    @Override
    public void onPaused(DownloadTask downloadTask) {
        this.adapter.pause(downloadTask);
    }

    @Override
    public void onProgress(DownloadTask downloadTask) {
        this.adapter.doing(downloadTask);
    }

    @Override
    public void onStarted(DownloadTask downloadTask) {
        this.adapter.reStar(downloadTask);
    }

    @Override
    public void onDeleted(DownloadTask downloadTask) {
    }
}
