// Stand-in for the maker's video download SDK (README, "Stand-ins").
package com.baijiayun.download.constant;

public enum VideoDefinition {
    SD, HD, SHD, _720P, _1080P, Audio
}
