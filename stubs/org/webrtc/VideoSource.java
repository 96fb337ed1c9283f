// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

public class VideoSource {
    /** the capturer observer: the source itself */
    public VideoSource getCapturerObserver() {
        return this;
    }

    public void dispose() {
    }
}
