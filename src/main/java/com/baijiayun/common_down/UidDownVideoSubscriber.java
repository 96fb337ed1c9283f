package com.baijiayun.common_down;

import com.baijiayun.common_down.call.DownVideoCall;
import com.baijiayun.download.DownloadTask;

import java.util.List;

/**
 * Stores non-null results in list and passes the emitted tasks to the callback.
 */
class UidDownVideoSubscriber extends rx.Subscriber<List<DownloadTask>> {

    final BjyVideoDownloadManager manager;
    final List list;
    final DownVideoCall call;

    UidDownVideoSubscriber(BjyVideoDownloadManager manager, List list, DownVideoCall call) {
        this.manager = manager;
        this.list = list;
        this.call = call;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(List<DownloadTask> tasks) {
        if (tasks != null) list.addAll(tasks);
        call.getDownVideo(tasks);
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
