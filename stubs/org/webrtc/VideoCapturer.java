package org.webrtc;

public interface VideoCapturer {
    boolean isScreencast();

    void startCapture(int width, int height, int framerate);

    void changeCaptureFormat(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
