package org.webrtc;

public class VideoFrame {
}
