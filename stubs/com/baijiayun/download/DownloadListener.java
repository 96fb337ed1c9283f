// Stand-in for the maker's video download SDK (README, "Stand-ins").
package com.baijiayun.download;

import com.baijiahulian.common.networkv2.HttpException;

/**
 * A task's events, delivered on the main thread.
 */
public interface DownloadListener {
    void onProgress(DownloadTask task);

    void onError(DownloadTask task, HttpException e);

    void onPaused(DownloadTask task);

    void onStarted(DownloadTask task);

    void onFinish(DownloadTask task);

    void onDeleted(DownloadTask task);
}
