// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import java.util.Map;

/** VideoCodecInfo as the default factories list it: a the name, b the parameters. */
public class xb {
    public final String a;
    public final Map<String, String> b;

    public xb(String name, Map<String, String> params) {
        a = name;
        b = params;
    }
}
