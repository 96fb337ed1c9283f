// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

public class Logging {
    public static a_2 severity;

    /** enableLogToDebugOutput */
    public static void a(a_2 severity) {
        Logging.severity = severity;
    }

    /** Severity */
    public enum a_2 { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
