// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import java.util.Collections;

/** DefaultVideoEncoderFactory */
public class ha {
    public ha(ja.b_2 eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }

    public xb[] getSupportedCodecs() {
        return new xb[]{new xb("VP8", Collections.<String, String>emptyMap()),
                new xb("H264", Collections.singletonMap("profile-level-id", "42e01f"))};
    }
}
