/*
 * Casts each stats sample to publisher stats and logs it. For the local stream, while the
 * publisher is open and has an observer, it counts consecutive zero-fps samples and passes the
 * sample to onStreamStats.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;

class PublisherStatsObserver implements BJYRtcStats.PeerStatsObserver {
	final Publisher publisher;
	PublisherStatsObserver(Publisher publisher){
		this.publisher = publisher;
	}

	@Override
	public void onStats(BJYRtcStats.PeerStats peerStats) {
		BJYRtcStats.PublisherStats stats = (BJYRtcStats.PublisherStats)peerStats;
		Log.d("PublisherStats", stats.toString());
		// Samples whose id is not the local stream's id are ignored.
		if (!publisher.getLocalStream().getId().equals(stats.id)) return;
		if (publisher.mObserver != null && !publisher.isClose())
		{
			// The count stays within 0–14: the fifteenth zero in a row sets it back to 0, and any
			// non-zero rate clears it.
			if (stats.videoFpsSent == 0) {
				publisher.mFpsSendFreezeCount++;
				if (publisher.mFpsSendFreezeCount >= 15) {
					publisher.mFpsSendFreezeCount = 0;
				}
			} else {
				publisher.mFpsSendFreezeCount = 0;
			}
			publisher.mObserver.onStreamStats(peerStats);
		}
	}
}
