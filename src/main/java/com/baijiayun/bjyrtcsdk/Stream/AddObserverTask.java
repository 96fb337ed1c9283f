package com.baijiayun.bjyrtcsdk.Stream;

/**
 * Sets the stream's observer on the executor. The init task queued by the constructor has run by
 * then, so a stream whose tracks are picked up is reported ready here.
 */
class AddObserverTask implements Runnable {
    final RemoteStream stream;
    final RemoteStreamObserver observer;

    AddObserverTask(RemoteStream stream, RemoteStreamObserver observer) {
        this.stream = stream;
        this.observer = observer;
    }

    @Override
    public void run() {
        stream.mObserver = observer;
        if (observer != null && stream.isMediaStreamAlive()) {
            observer.streamReady(stream);
        }
    }
}
