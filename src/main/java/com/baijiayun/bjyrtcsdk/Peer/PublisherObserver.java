/*
 * Callbacks a publisher gives its owner: freeze state, stats, signalling candidates and offers,
 * data messages, close and errors.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Errors;

import org.json.JSONObject;

public interface PublisherObserver {
    void onPublishFreeze(String uid, boolean frozen);

    void onStreamStats(BJYRtcStats.PeerStats peerStats);

    void iceCandidate(JSONObject candidate);

    void offer(JSONObject offer);

    void onMessage(JSONObject message);

    void close();

    void errors(Errors errors, String message);
}
