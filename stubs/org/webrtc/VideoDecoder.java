package org.webrtc;

public interface VideoDecoder {
    VideoCodecStatus initDecode(Settings settings, Callback callback);

    VideoCodecStatus release();

    VideoCodecStatus decode(EncodedImage frame, DecodeInfo info);

    boolean getPrefersLateDecoding();

    String getImplementationName();

    class Settings {
    }

    interface Callback {
    }

    class DecodeInfo {
    }
}
