package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    void switchCamera(ba.c_2 switchEventsHandler);
}
