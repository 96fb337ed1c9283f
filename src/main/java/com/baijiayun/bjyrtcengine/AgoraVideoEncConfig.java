/*
 * Supplies Agora-backed video encoder presets for the base encoder configuration.
 * initSupportedVideoPropList fills the inherited lstVideoProps with one AgoraVideoProps per named
 * preset, each wrapping an Agora VideoEncoderConfiguration. Each wrapper copies resolution, frame
 * rate and bitrate into the base-class fields. updateProps pushes later edits of frame rate and
 * bitrate back into the wrapped Agora configuration, so callers must call it after changing those
 * fields.
 */
package com.baijiayun.bjyrtcengine;

import com.baijiayun.bjyrtcsdk.VideoBaseProps;
import com.baijiayun.bjyrtcsdk.VideoEncConfig;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class AgoraVideoEncConfig extends VideoEncConfig {
    /**
     * Every preset uses 15 fps, the same bitrate argument of -1 and adaptive orientation; only the
     * name and resolution constant differ. Entries are appended in the order written here, which
     * fixes their order in the list.
     */
    @Override
    protected void initSupportedVideoPropList() {
        lstVideoProps.add(new AgoraVideoProps("mobileQVGA", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_320x240, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobileVGA", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x480, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobileHD", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));

        // These presets follow the three basic ones, and each name repeats the width and height of
        // its resolution constant, e.g. mobile424x240 uses VD_424x240.
        lstVideoProps.add(new AgoraVideoProps("mobile120x120", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_120x120, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile160x120", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_160x120, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile180x180", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_180x180, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile240x180", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_240x180, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile240x240", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_240x240, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile320x180", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_320x180, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile424x240", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_424x240, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile360x360", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_360x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile480x360", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_480x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile480x480", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_480x480, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile640x360", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile840x480", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_840x480, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
        lstVideoProps.add(new AgoraVideoProps("mobile960x720", new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_960x720, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, -1, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)));
    }

    /**
     * Inner (non-static) class, so each instance needs an enclosing AgoraVideoEncConfig; it keeps
     * the Agora configuration alongside the base-class copies of its values.
     */
    public class AgoraVideoProps extends VideoBaseProps {
        /**
         * Assigned by reference in the constructor, so this object and the base fields can differ
         * until updateProps runs.
         */
        public VideoEncoderConfiguration agoraVideoEncoderConfig;

        public AgoraVideoProps(String name, VideoEncoderConfiguration config) {
            // Width and height come from config.dimensions, and frameRate and bitrate are taken as
            // they stand on the Agora object at construction.
            super(name, new VideoResolution(config.dimensions.width, config.dimensions.height),
                    config.frameRate, config.bitrate);
            this.agoraVideoEncoderConfig = config;
        }

        @Override
        public String toString() {
            // Reports the Agora minBitrate as min and the base bitRate as max, plus orientation
            // and degradation preference; for mobileVGA the text starts "[mobileVGA,
            // 640x480@15fps, ".
            return "[" + name + ", " +
                    resolution.width + "x" + resolution.height + "@" + frameRate + "fps, "
                    + "min:" + agoraVideoEncoderConfig.minBitrate + ", max:" + bitRate
                    + ", orientation:" + agoraVideoEncoderConfig.orientationMode
                    + ", degradationPrefer:" + agoraVideoEncoderConfig.degradationPrefer
                    + "]";
        }

        @Override
        public void updateProps() {
            agoraVideoEncoderConfig.frameRate = frameRate;
            agoraVideoEncoderConfig.bitrate = bitRate;
        }
    }
}
