// Stand-in for the maker's video download SDK (README, "Stand-ins").
package com.baijiayun.download.constant;

public enum FileType {
    Video, Audio, Signal
}
