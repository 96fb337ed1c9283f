// Stand-in for the maker's video player SDK: hears buffering (the stand-in buffers around a seek).
package com.baijiayun.videoplayer.listeners;

public interface OnBufferingListener {
    void onBufferingStart();

    void onBufferingEnd();
}
