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
