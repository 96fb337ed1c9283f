package com.baijiayun.bjyrtcsdk;

/**
 * One video preset: a name, a resolution, frames per second and a bitrate in kbps.
 */
public class VideoBaseProps {
    public String name;
    public VideoResolution resolution;
    public int frameRate;
    public int bitRate;

    public VideoBaseProps(String name, VideoResolution resolution, int frameRate, int bitRate) {
        this.name = name;
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.bitRate = bitRate;
    }

    /** Pushes edited values into an engine's own configuration; the base has none. */
    public void updateProps() {
    }

    @Override
    public String toString() {
        return "[" + name + ", " + resolution.width + "x" + resolution.height + "@" + frameRate + "fps, " + bitRate + "kbps]";
    }

    public static class VideoResolution {
        public int width;
        public int height;

        public VideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
