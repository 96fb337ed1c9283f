/*
 * Callbacks from a local stream: errors, camera switches, playback start, and capture start and
 * stop.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.Common.Errors;

public interface LocalStreamObserver {
    void error(Errors error);

    void afterSwitch(boolean front);

    void played();

    void videoCaptureStart();

    void videoCaptureStop();
}
