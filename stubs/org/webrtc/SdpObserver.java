package org.webrtc;

public interface SdpObserver {
}
