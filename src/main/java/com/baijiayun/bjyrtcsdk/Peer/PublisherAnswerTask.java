/*
 * Turns the answer JSON received for a publisher into an ANSWER session description and hands it,
 * with the publisher's SDP observer, to the peer connection. Before that, the SDP is rewritten to
 * prefer the live player's video codec. When the selected video prop carries a non-zero start
 * bitrate, the SDP is also set to start at that bitrate.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.BJYVideoEncConfig;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Util.Util;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

class PublisherAnswerTask implements Runnable {
	final Publisher publisher;
	final JSONObject answerJson;
	PublisherAnswerTask(Publisher publisher, JSONObject answer){
		this.publisher = publisher;
		this.answerJson = answer;
	}

	@Override
	public void run() {
		// Without an observer or an answer nothing is done; a missing "sdp" key lands in the catch
		// and is reported as E50000.
		if (publisher.mObserver == null || answerJson == null) return;
		try {
			String videoCodec = publisher.mLivePlayer.getVideoCodec().toString();
			String sdp = answerJson.getString("sdp");
			sdp = Util.preferCodec(sdp, videoCodec, false, "Publisher_receiveInternal");
			// Zero means no start bitrate. It stays zero when there is no encoder config or no
			// selected prop, and then the SDP keeps only the codec change.
			int startBitrate = 0;
			if (publisher.mLivePlayer.getVideoEncConfig() != null) {
				BJYVideoEncConfig.BJYVideoProps videoProp = (BJYVideoEncConfig.BJYVideoProps) publisher.mLivePlayer.getVideoEncConfig().getSelectedVideoProp();

				if (videoProp != null)
					startBitrate = videoProp.startBitrate;
			}
			if (startBitrate != 0) {
				sdp = Util.setStartBitrate(videoCodec, true, sdp, startBitrate);
			}
			SessionDescription answer = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
			// A publisher whose connection or SDP observer is gone drops the answer here, after
			// the SDP work is already done.
			if (publisher.mPeerConnection == null || publisher.mSdpObserver == null) return;
			publisher.mPeerConnection.a(publisher.mSdpObserver, answer);

		} catch (JSONException e) {
			publisher.reportError(Errors.E50000);
		}
	}
}
