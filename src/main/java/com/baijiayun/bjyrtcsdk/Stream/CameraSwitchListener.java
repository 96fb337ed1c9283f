/*
 * Relays camera switch outcomes to a LocalStream. On success it calls the observer, if one is set,
 * with afterSwitch(front) and then played(); on failure it reports Errors.E11002.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import org.webrtc.ba;

class CameraSwitchListener implements ba.c_2 {
    final LocalStream stream;

    CameraSwitchListener(LocalStream stream) {
        this.stream = stream;
    }

    public void onCameraSwitchDone(boolean front) {
        if (stream.mObserver != null) {
            stream.mObserver.afterSwitch(front);
            stream.mObserver.played();
        }
    }

    public void onCameraSwitchError(String errorDescription) {
        stream.reportError(Errors.E11002);
    }
}
