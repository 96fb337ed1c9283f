// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, ja.b_2 sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
