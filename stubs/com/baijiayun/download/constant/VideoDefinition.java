package com.baijiayun.download.constant;

public enum VideoDefinition {
    SD, HD, SHD, _720P, _1080P, Audio
}
