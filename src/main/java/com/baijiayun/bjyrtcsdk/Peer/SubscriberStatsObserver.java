/*
 * Casts each stats sample to subscriber stats and logs it with the user id. While the subscriber
 * is open and has an observer, it updates the zero-output-fps count and passes the sample to
 * onRemoteStreamStats. Samples are not filtered by stream id.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;

class SubscriberStatsObserver implements BJYRtcStats.PeerStatsObserver {

	private final Subscriber subscriber;

	SubscriberStatsObserver(Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public void onStats(BJYRtcStats.PeerStats peerStats) {
		BJYRtcStats.SubscriberStats stats = (BJYRtcStats.SubscriberStats)peerStats;
		Log.d("SubscriberStats",subscriber.subscriberUserId+", "+stats.toString());
		if (subscriber.mObserver != null && !subscriber.isClose()) {

			// The count stays within 0–14: fifteen zeros in a row bring it back to 0, and any
			// non-zero rate resets it.
			if (stats.videoFpsOutput == 0) {
				subscriber.mFpsOutputFreezeCount++;
				if (subscriber.mFpsOutputFreezeCount >= 15) {
					subscriber.mFpsOutputFreezeCount = 0;
				}
			} else {
				subscriber.mFpsOutputFreezeCount = 0;
			}
			subscriber.mObserver.onRemoteStreamStats(peerStats);
		}
	}

}
