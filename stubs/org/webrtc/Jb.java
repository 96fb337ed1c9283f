// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** VideoSource as the capturers see it. */
public class Jb extends VideoSource {
    /** the capturer observer: the source itself */
    public Jb b() {
        return this;
    }
}
