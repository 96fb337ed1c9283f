package org.webrtc;

/** VideoSink */
public interface Ib {
    void onFrame(Fb frame);
}
