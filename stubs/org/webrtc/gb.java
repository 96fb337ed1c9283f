// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** SessionDescription as the SDP helpers read it: b is the SDP text. */
public class gb {
    public final String b;

    gb(String sdp) {
        b = sdp;
    }
}
