// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc.a;

/** WebRtcAudioUtils */
public class c_2 {
    public static boolean useWebRtcBasedNoiseSuppressor;

    public static void a(boolean enable) {
        useWebRtcBasedNoiseSuppressor = enable;
    }
}
