package com.baijiayun.bjyrtcsdk.Peer;

/**
 * The publisher's SDP observer, passed where WebRTC takes its own.
 */
public interface SdpObserver extends org.webrtc.SdpObserver {
}
