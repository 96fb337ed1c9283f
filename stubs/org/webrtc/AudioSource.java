package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
