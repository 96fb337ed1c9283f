/*
 * Receives a newly created video download task on the main thread and starts it through the
 * manager's startTask.
 */
package com.baijiayun.common_down;

import com.baijiayun.download.DownloadTask;

class StartVideoTaskConsumer implements io.reactivex.functions.Consumer<DownloadTask> {
    final BjyVideoDownloadManager manager;

    StartVideoTaskConsumer(BjyVideoDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(DownloadTask task) throws Exception {
        manager.startTask(task);
    }
}
