package org.webrtc;

public class EncodedImage {
}
