/*
 * Sends each finished batch of reports to the live player as a dynamic-type stats log, tagged with
 * the user number from mStreamParams, which must be set by then. Nothing is sent without a live
 * player.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.LivePlayer;

import java.util.ArrayList;

import org.webrtc.kb;

class SubscriberStatsReporter implements BJYRtcStats.PeerStatsReporter {

	private final Subscriber subscriber;

	SubscriberStatsReporter(Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public void onComplete(ArrayList<kb> reports) {
		LivePlayer livePlayer = subscriber.mLivePlayer;
		if (livePlayer != null) {
			livePlayer.sendPeerStatsLog(Enums.LogReportType.LOG_TYPE_DYNAMIC, reports, subscriber.mStreamParams.getUserNumber());
		}
	}
}
