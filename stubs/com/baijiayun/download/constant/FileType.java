package com.baijiayun.download.constant;

public enum FileType {
    Video, Audio, Signal
}
