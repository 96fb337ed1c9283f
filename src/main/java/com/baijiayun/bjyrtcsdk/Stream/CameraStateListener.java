/*
 * Reacts to camera state callbacks for a LocalStream by logging each event. In a(), c(String) and
 * onCameraClosed it clears the stream's mCameraEnumerator. c(String) also reports Errors.E11003
 * through the stream.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import org.webrtc.ba;

class CameraStateListener implements ba.a_2 {
    /**
     * The stream whose mCameraEnumerator and reportError the callbacks act on; it is fixed at
     * construction.
     */
    final LocalStream stream;

    CameraStateListener(LocalStream stream) {
        this.stream = stream;
    }

    @Override
    public void onFirstFrameAvailable() {
        LogUtil.i("bjyrtc-BJYLocalStream", "Camera 1st frame available");
    }

    @Override
    public void a() {
        stream.mCameraEnumerator = null;
        LogUtil.w("bjyrtc-BJYLocalStream", "Camera disconnected");
    }

    @Override
    public void b(String errorDescription) {
        LogUtil.w("bjyrtc-BJYLocalStream", "Camera freezed!");
    }

    @Override
    public void c(String errorDescription) {
        LogUtil.e("bjyrtc-BJYLocalStream", "##### Camera error: " + errorDescription);
        // The field is cleared before reportError, so any code reached from the report already
        // sees mCameraEnumerator as null.
        stream.mCameraEnumerator = null;
        stream.reportError(Errors.E11003);
    }

    @Override
    public void onCameraClosed() {
        stream.mCameraEnumerator = null;
        LogUtil.w("bjyrtc-BJYLocalStream", "Camera closed");
    }

    @Override
    public void a(String event) {
    }
}
