package org.webrtc;

public class VideoSource {
    public void dispose() {
    }
}
