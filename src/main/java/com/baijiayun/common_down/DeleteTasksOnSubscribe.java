/*
 * Deletes each given task through the library manager, in list order, then emits true once. It
 * runs on the io scheduler set in deleteAllVideo.
 */
package com.baijiayun.common_down;

import com.baijiayun.download.DownloadTask;

import java.util.List;

class DeleteTasksOnSubscribe implements rx.Observable.OnSubscribe<Boolean> {
    final BjyVideoDownloadManager manager;
    final List tasks;

    DeleteTasksOnSubscribe(BjyVideoDownloadManager manager, List list) {
        this.manager = manager;
        tasks = list;
    }

    @Override
    public void call(rx.Subscriber<? super Boolean> subscriber) {

        // The raw List is cast so that each element is treated as a DownloadTask.
        for (DownloadTask task : (List<DownloadTask>) tasks) {
            manager.downloadManager.deleteTask(task);
        }
        subscriber.onNext(true);

    }
}
