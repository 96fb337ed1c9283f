// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** Camera1Enumerator as the factory task counts cameras. */
public class D extends Camera1Enumerator {
    public D() {
        super(true);
    }

    public String[] a() {
        return getDeviceNames();
    }
}
