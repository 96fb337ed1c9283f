package org.webrtc;

public interface VideoEncoder {
    VideoCodecStatus initEncode(Settings settings, Callback callback);

    VideoCodecStatus release();

    VideoCodecStatus encode(VideoFrame frame, EncodeInfo info);

    VideoCodecStatus setRateAllocation(BitrateAllocation allocation, int framerate);

    ScalingSettings getScalingSettings();

    String getImplementationName();

    class Settings {
    }

    interface Callback {
    }

    class EncodeInfo {
    }

    class BitrateAllocation {
    }

    class ScalingSettings {
    }
}
