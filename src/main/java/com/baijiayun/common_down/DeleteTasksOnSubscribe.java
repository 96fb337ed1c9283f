package com.baijiayun.common_down;

import com.baijiayun.download.DownloadTask;

import java.util.List;

/**
 * Deletes the given tasks one by one. true is emitted only after every deleteTask call returns
 * without throwing.
 */
class DeleteTasksOnSubscribe implements l.e_2.a_2<Boolean> {
    final BjyVideoDownloadManager manager;
    final List tasks;

    DeleteTasksOnSubscribe(BjyVideoDownloadManager manager, List list) {
        this.manager = manager;
        tasks = list;
    }

    @Override
    public void a(l.k_2<? super Boolean> subscriber) {

        for (DownloadTask task : (List<DownloadTask>) tasks) {
            manager.downloadManager.deleteTask(task);
        }
        subscriber.onNext(true);

    }
}
