/*
 * Hands each finished batch of stats reports to the live player as a dynamic-type stats log, with
 * null as the last argument. Nothing is sent once the publisher has no live player.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.LivePlayer;

import java.util.ArrayList;

import org.webrtc.kb;

class PublisherStatsReporter implements BJYRtcStats.PeerStatsReporter {
	final Publisher publisher;

	PublisherStatsReporter(Publisher publisher) {
		this.publisher = publisher;
	}

	@Override
	public void onComplete(ArrayList<kb> reports) {
		LivePlayer livePlayer = publisher.mLivePlayer;
		if (livePlayer != null) {
			livePlayer.sendPeerStatsLog(Enums.LogReportType.LOG_TYPE_DYNAMIC, reports, null);
		}
	}
}
