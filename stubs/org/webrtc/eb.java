// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

/** ScreenCapturerAndroid */
public class eb implements VideoCapturer {
    public final Intent permissionData;
    public final MediaProjection.Callback callback;
    public boolean capturing;
    public int width, height, framerate;

    public eb(Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
        this.permissionData = mediaProjectionPermissionResultData;
        this.callback = callback;
    }

    /** initialize and startCapture */
    public void a(int width, int height, int framerate, ob helper, Context context, Jb observer) {
        startCapture(width, height, framerate);
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, VideoSource capturerObserver) {
    }

    @Override
    public boolean isScreencast() {
        return true;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        // In this stub startCapture only records the format and sets capturing, so no frames ever
        // arrive; WebRTC's screen capturer starts a media projection and a virtual display here.
        changeCaptureFormat(width, height, framerate);
        capturing = true;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public void stopCapture() {
        capturing = false;
    }

    @Override
    public void dispose() {
        capturing = false;
    }
}
