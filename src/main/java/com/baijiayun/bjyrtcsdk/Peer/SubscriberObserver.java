/*
 * Callbacks a subscriber gives its owner, most tagged with the remote feed's uid: stream ready and
 * available, stats, switch count, signalling candidates and offers, messages, close, errors and
 * video freeze.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;

import org.json.JSONObject;

public interface SubscriberObserver {
    void onRemoteStreamReady(String uid, RemoteStream remoteStream);

    void onRemoteStreamStats(BJYRtcStats.PeerStats peerStats);

    void onSetSwitchCount(int count, String uid);

    void iceCandidate(JSONObject candidate);

    void offer(JSONObject offer);

    void onMessage(String uid, JSONObject message);

    void close(String uid);

    void errors(Errors errors, String uid);

    void onStreamAvailable(String uid, RemoteStream remoteStream);

    void onVideoFreeze(String uid, String server);
}
