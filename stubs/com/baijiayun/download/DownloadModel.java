// Stand-in for the maker's video download SDK (README, "Stand-ins").
package com.baijiayun.download;

import com.baijiayun.download.constant.FileType;
import com.baijiayun.download.constant.VideoDefinition;

import java.io.Serializable;

/**
 * One file of a download task (the video, or a playback's signal file): where it comes from,
 * where it goes and how much of it has arrived. The player opens a downloaded file from
 * targetFolder/targetName.
 */
public class DownloadModel implements Serializable {

    public String url;
    public String targetFolder;
    public String targetName;
    public FileType fileType = FileType.Video;
    public VideoDefinition definition;
    public long videoId;
    public long roomId;
    public long sessionId;
    public String token;
    public String videoName;
    public String extraInfo;
    public boolean encrypted;
    public long totalLength;
    public long downloadLength;
}
