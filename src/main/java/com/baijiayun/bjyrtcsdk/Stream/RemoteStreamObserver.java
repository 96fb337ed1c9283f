/*
 * Told when a remote stream is ready; AddObserverTask calls streamReady.
 */
package com.baijiayun.bjyrtcsdk.Stream;

public interface RemoteStreamObserver {
    void streamReady(RemoteStream stream);
}
