// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** EglBase: a() is its context. */
public class ja {
    private final b_2 context = new b_2();

    public b_2 a() {
        return context;
    }

    /** EglBase.Context */
    public static class b_2 {
    }
}
