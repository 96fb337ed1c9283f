// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** SurfaceTextureHelper as the screen capturer takes it. */
public class ob {
    public static ob a(String threadName, ja.b_2 sharedContext) {
        return new ob();
    }
}
