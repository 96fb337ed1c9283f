/*
 * Fills the preset list with three entries, all at 15 frames per second, each with a maximum, a
 * minimum and a starting bitrate.
 */
package com.baijiayun.bjyrtcsdk;

/**
 * The engine's own presets, bitrates in kbps.
 */
public class BJYVideoEncConfig extends VideoEncConfig {
    @Override
    protected void initSupportedVideoPropList() {
        // Arguments read name, size, frame rate, bitrate, minimum, start: 360p is 640x360 at 15
        // fps with 600, 200 and 400.
        lstVideoProps.add(new BJYVideoProps("360p", new VideoBaseProps.VideoResolution(640, 360), 15, 600, 200, 400));
        lstVideoProps.add(new BJYVideoProps("480p", new VideoBaseProps.VideoResolution(640, 480), 15, 800, 300, 500));
        lstVideoProps.add(new BJYVideoProps("720p", new VideoBaseProps.VideoResolution(1280, 720), 15, 1200, 500, 800));
    }

    public static class BJYVideoProps extends VideoBaseProps {
        public int minBitrate;
        public int startBitrate;

        public BJYVideoProps(String name, VideoResolution resolution, int frameRate, int bitRate, int minBitrate, int startBitrate) {
            super(name, resolution, frameRate, bitRate);
            this.minBitrate = minBitrate;
            this.startBitrate = startBitrate;
        }
    }
}
