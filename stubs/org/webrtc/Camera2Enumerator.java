// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator extends Camera1Enumerator {
    public Camera2Enumerator(Context context) {
        super(true);
    }

    /** Camera2 needs the device's camera service, which this host has not. */
    public static boolean isSupported(Context context) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, ba.a_2 eventsHandler) {
        return new Camera2Capturer(deviceName, eventsHandler);
    }
}
