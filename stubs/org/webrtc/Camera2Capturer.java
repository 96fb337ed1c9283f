// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

public class Camera2Capturer extends Camera1Capturer {
    Camera2Capturer(String deviceName, ba.a_2 events) {
        super(deviceName, events);
    }

    public void a(int mode) {
    }
}
