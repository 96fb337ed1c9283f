// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** DefaultVideoDecoderFactory */
public class ga {
    public ga(ja.b_2 eglContext) {
    }
}
