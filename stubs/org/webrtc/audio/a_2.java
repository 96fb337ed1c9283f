// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc.audio;

/** AudioDeviceModule */
public interface a_2 {
    void release();
}
