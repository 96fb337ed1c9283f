// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** What a peer connection sends: an audio or a video track. */
public abstract class MediaStreamTrack {
}
