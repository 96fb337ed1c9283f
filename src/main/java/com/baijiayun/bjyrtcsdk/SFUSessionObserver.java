package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * What a session tells its owner; each event is optional.
 */
public interface SFUSessionObserver {
    default void onPublishFreeze(String uid, boolean frozen) {
    }

    default void onAudioVolumeIndication(HashMap<String, String> volumes) {
    }

    default void onStreamLost(double videoLost, double audioLost) {
    }

    default void onNetworkQuality(String uid, int up, int down) {
    }

    default void onLocalStreamStats(Enums.BJYSessionType type, BJYRtcStats.PeerStats stats) {
    }

    default void disconnected() {
    }

    default void onRemoteStreamLost(String uid, double videoLost, double audioLost) {
    }

    default void onRemoteStreamStats(String uid, Enums.BJYSessionType type, BJYRtcStats.PeerStats stats) {
    }

    default void onSubStreamAvailable(String uid, RemoteStream stream, Enums.BJYSessionType type) {
    }

    default void onVideoFreeze(String uid) {
    }

    default void error(Errors error) {
    }

    /** A publish or subscribe offer for the SFU ("type", "sdp", "options"); its answer goes back to the peer. */
    default void offer(JSONObject message) {
    }

    /** A text that came over the data channel of the feed of uid. */
    default void onMessage(String uid, String content) {
    }

    /** The info of a file that comes over the file channel of the feed of uid. */
    default void onFileInfo(String uid, String name, String type, double size) {
    }
}
