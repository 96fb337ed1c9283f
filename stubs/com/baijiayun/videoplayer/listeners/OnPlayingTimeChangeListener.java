// Stand-in for the maker's video player SDK: hears the position while playing and after a seek
// (seconds).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayingTimeChangeListener {
    void onPlayingTimeChange(int currentTime, int duration);
}
