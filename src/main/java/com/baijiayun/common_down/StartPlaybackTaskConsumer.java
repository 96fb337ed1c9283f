/*
 * Receives a newly created playback download task on the main thread and starts it through the
 * manager's startTask, which also attaches the logging listener.
 */
package com.baijiayun.common_down;

import com.baijiayun.download.DownloadTask;

class StartPlaybackTaskConsumer implements io.reactivex.functions.Consumer<DownloadTask> {
    final BjyVideoDownloadManager manager;

    StartPlaybackTaskConsumer(BjyVideoDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(DownloadTask task) throws Exception {
        manager.startTask(task);

    }
}
