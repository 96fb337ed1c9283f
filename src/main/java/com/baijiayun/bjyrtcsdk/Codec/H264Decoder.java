/*
 * Implements WebRTC's VideoDecoder contract for the objects handed out by H264VideoDecoderFactory.
 * No frame is decoded here: the status-returning methods and getImplementationName return null,
 * and late decoding is reported as not preferred.
 */
package com.baijiayun.bjyrtcsdk.Codec;

import org.webrtc.EncodedImage;
import org.webrtc.VideoCodecStatus;
import org.webrtc.VideoDecoder;

// Placeholder decoder: every method returns a default value.
public class H264Decoder implements VideoDecoder {
    @Override
    public VideoCodecStatus initDecode(Settings decodeSettings, Callback decodeCallback) {
        return null;
    }

    @Override
    public VideoCodecStatus release() {
        return null;
    }

    @Override
    public VideoCodecStatus decode(EncodedImage encodedImage, DecodeInfo decodeInfo) {
        return null;
    }

    @Override
    public boolean getPrefersLateDecoding() {
        return false;
    }

    @Override
    public String getImplementationName() {
        return null;
    }
}
