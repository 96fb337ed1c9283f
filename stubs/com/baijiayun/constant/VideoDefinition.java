// Stand-in for the maker's video player SDK: the definitions a video can be played in.
package com.baijiayun.constant;

public enum VideoDefinition {
    SD, HD, SHD, Audio
}
