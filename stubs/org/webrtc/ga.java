package org.webrtc;

/** DefaultVideoDecoderFactory */
public class ga {
    public ga(ja.b_2 eglContext) {
    }
}
