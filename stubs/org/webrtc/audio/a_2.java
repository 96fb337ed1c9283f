package org.webrtc.audio;

/** AudioDeviceModule */
public interface a_2 {
    void release();
}
