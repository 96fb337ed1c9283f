// Stand-in for the maker's video player SDK: what the player knows of the video it has set up.
package com.baijiayun.videoplayer.bean;

import com.baijiayun.constant.VideoDefinition;

import java.util.List;

public class VideoInfo {
    private final long videoId;
    private final List<VideoDefinition> definitions;

    public VideoInfo(long videoId, List<VideoDefinition> definitions) {
        this.videoId = videoId;
        this.definitions = definitions;
    }

    public long getVideoId() {
        return videoId;
    }

    /** The definitions the video is offered in. */
    public List<VideoDefinition> getDefinitions() {
        return definitions;
    }
}
