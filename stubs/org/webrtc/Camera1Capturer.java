// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.content.Context;

/** A camera capturer that keeps its state; the frames of a device don't exist here. */
public class Camera1Capturer implements CameraVideoCapturer {
    public String deviceName;
    public final ba.a_2 events;
    public boolean capturing;
    public int width, height, framerate;
    public VideoSource capturerObserver;

    Camera1Capturer(String deviceName, ba.a_2 events) {
        this.deviceName = deviceName;
        this.events = events;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, VideoSource capturerObserver) {
        this.capturerObserver = capturerObserver;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (capturerObserver == null) {
            throw new RuntimeException("CameraCapturer must be initialized before calling startCapture.");
        }
        changeCaptureFormat(width, height, framerate);
        capturing = true;
        // Fires onFirstFrameAvailable at once, on the caller's thread; in WebRTC it comes later,
        // once the opened camera delivers a frame.
        events.onFirstFrameAvailable();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public void stopCapture() throws InterruptedException {
        capturing = false;
    }

    @Override
    public void dispose() {
        events.onCameraClosed();
    }

    @Override
    public void switchCamera(ba.c_2 handler) {
        deviceName = deviceName.endsWith("front") ? deviceName.replace("front", "back") : deviceName.replace("back", "front");
        handler.onCameraSwitchDone(deviceName.endsWith("front"));
    }
}
