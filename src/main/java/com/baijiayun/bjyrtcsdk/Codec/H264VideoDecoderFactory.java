/*
 * Advertises H264 as the single decodable codec and creates an H264Decoder when WebRTC asks for
 * it. getSupportedCodecs rebuilds a one-entry array with an empty parameter map on each call.
 * createDecoder compares only the requested codec name, ignoring case and parameters. Any other
 * name gets null.
 */
package com.baijiayun.bjyrtcsdk.Codec;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.ja;

public class H264VideoDecoderFactory implements VideoDecoderFactory {
    /**
     * Builds a new one-element array on each call, so callers never share an array instance.
     */
    static VideoCodecInfo[] supportedCodecs() {
        List codecs = new ArrayList();
        String codecName = "H264";
        Map params = new HashMap();
        codecs.add(new VideoCodecInfo(codecName, params));
        return (VideoCodecInfo[]) codecs.toArray(new VideoCodecInfo[codecs.size()]);
    }

    /**
     * The context argument is accepted and ignored; construction holds no state.
     */
    public H264VideoDecoderFactory(@Nullable ja.b_2 eglContext) {
    }

    @Nullable
    @Override
    public VideoDecoder createDecoder(VideoCodecInfo codecType) {
        // The match ignores case, so "h264" also gets a decoder, while "VP8" gets null.
        if (codecType.name.equalsIgnoreCase("H264")) {
            return new H264Decoder();
        } else {
            return null;
        }
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return supportedCodecs();
    }
}
