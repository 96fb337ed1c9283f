/*
 * Implements WebRTC's VideoEncoder contract for the objects handed out by H264VideoEncoderFactory.
 * No frame is encoded here: the status methods, getScalingSettings and getImplementationName all
 * return null, whatever settings, frames or bitrate allocation are passed in.
 */
package com.baijiayun.bjyrtcsdk.Codec;

import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoFrame;

// Placeholder encoder: every method returns a default value.
public class H264Encoder implements VideoEncoder {
    @Override
    public VideoCodecStatus initEncode(Settings encodeSettings, Callback callback) {
        return null;
    }

    @Override
    public VideoCodecStatus release() {
        return null;
    }

    @Override
    public VideoCodecStatus encode(VideoFrame frame, EncodeInfo encodeInfo) {
        return null;
    }

    @Override
    public VideoCodecStatus setRateAllocation(BitrateAllocation allocation, int i) {
        return null;
    }

    @Override
    public ScalingSettings getScalingSettings() {
        return null;
    }

    @Override
    public String getImplementationName() {
        return null;
    }
}
