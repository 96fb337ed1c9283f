package com.baijiayun.download.constant;

public enum DownloadType {
    Video, Playback
}
