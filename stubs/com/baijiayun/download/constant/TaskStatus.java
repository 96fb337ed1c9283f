// Stand-in for the maker's video download SDK (README, "Stand-ins").
package com.baijiayun.download.constant;

public enum TaskStatus {
    New, Downloading, Pause, Error, Finish
}
