package org.webrtc;

public class VideoFileRenderer {
    public void release() {
    }
}
