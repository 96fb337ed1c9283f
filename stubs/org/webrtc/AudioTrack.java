// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private boolean enabled = true;

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public void dispose() {
    }
}
