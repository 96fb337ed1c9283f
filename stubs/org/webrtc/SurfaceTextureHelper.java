package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, ja.b_2 sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
