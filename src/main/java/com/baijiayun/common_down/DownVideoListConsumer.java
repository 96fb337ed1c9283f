/*
 * RxJava 2 consumer for getAllDownVideo. It appends the emitted tasks to the manager-created list
 * and passes that list to DownVideoCall. A null emission still triggers the callback, with the
 * list left unchanged.
 */
package com.baijiayun.common_down;

import com.baijiayun.common_down.call.DownVideoCall;
import com.baijiayun.download.DownloadTask;

import java.util.List;

class DownVideoListConsumer implements io.reactivex.functions.Consumer<List<DownloadTask>> {
    final BjyVideoDownloadManager manager;
    final List list;
    final DownVideoCall call;

    DownVideoListConsumer(BjyVideoDownloadManager manager, List list, DownVideoCall call) {
        this.manager = manager;
        this.list = list;
        this.call = call;
    }

    @Override
    public void accept(List<DownloadTask> downloadTasks) throws Exception {
        if (downloadTasks != null) list.addAll(downloadTasks);
        call.getDownVideo(list);
    }
}
