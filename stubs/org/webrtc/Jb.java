package org.webrtc;

/** VideoSource as the capturers see it. */
public class Jb extends VideoSource {
    /** the capturer observer: the source itself */
    public Jb b() {
        return this;
    }
}
