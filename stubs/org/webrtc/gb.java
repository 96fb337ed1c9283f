package org.webrtc;

/** SessionDescription as the SDP helpers read it: b is the SDP text. */
public class gb {
    public final String b;

    gb(String sdp) {
        b = sdp;
    }
}
