// Stand-in for the maker's video player SDK: a playback room. The stand-in plays a room's
// playback as a video (the player takes the room id and token), so a room is only ever offline.
package com.baijiayun.playback;

public class PBRoom {

    public boolean isPlayBackOffline() {
        return true;
    }
}
