/*
 * Advertises H264 as the single encodable codec and creates an H264Encoder when WebRTC asks for
 * it. getSupportedCodecs rebuilds a one-entry array with an empty parameter map on each call.
 * createEncoder checks only the codec name, ignoring case. Any other name yields null.
 */
package com.baijiayun.bjyrtcsdk.Codec;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.ja;

public class H264VideoEncoderFactory implements VideoEncoderFactory {
    /**
     * The context argument is accepted and ignored; construction holds no state.
     */
    public H264VideoEncoderFactory(@Nullable ja.b_2 eglContext) {
    }

    static VideoCodecInfo[] supportedCodecs() {
        List codecs = new ArrayList();
        String codecName = "H264";
        Map params = new HashMap();
        codecs.add(new VideoCodecInfo(codecName, params));

        return (VideoCodecInfo[]) codecs.toArray(new VideoCodecInfo[codecs.size()]);
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return supportedCodecs();
    }

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo codecType) {
        // The match ignores case, so "h264" also gets an encoder; the codec parameters are not
        // consulted.
        if (codecType.name.equalsIgnoreCase("H264")) {
            return new H264Encoder();
        } else {
            return null;
        }
    }
}
