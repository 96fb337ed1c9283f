/*
 * RxJava 1 subscriber that passes the delete result to VideoDeleteCall on the main thread and
 * reports false when the delete stream fails. onCompleted does nothing because the result arrives
 * through onNext.
 */
package com.baijiayun.common_down;

import com.baijiayun.common_down.call.VideoDeleteCall;

class DeleteAllSubscriber extends rx.Subscriber<Boolean> {
    final BjyVideoDownloadManager manager;
    final VideoDeleteCall call;

    DeleteAllSubscriber(BjyVideoDownloadManager manager, VideoDeleteCall call) {
        this.manager = manager;
        this.call = call;
    }

    @Override
    public void onCompleted() {
    }


    @Override
    public void onNext(Boolean aBoolean) {
        call.isAllDeleteVideo(aBoolean);
    }

    @Override
    public void onError(Throwable e) {
        this.call.isAllDeleteVideo(false);
    }
}
