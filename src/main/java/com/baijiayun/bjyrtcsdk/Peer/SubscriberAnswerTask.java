/*
 * Turns the answer JSON's "sdp" string into an ANSWER session description and passes it to the
 * subscriber's connection, with the subscriber's SDP handler as observer.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

class SubscriberAnswerTask implements Runnable {
	final Subscriber subscriber;
	final JSONObject answerJson;

	SubscriberAnswerTask(Subscriber subscriber,JSONObject answer){
		this.subscriber = subscriber;
		this.answerJson = answer;
	}

	@Override
	public void run() {
		SessionDescription mRemoteAnswer = null;
		try {
			mRemoteAnswer = new SessionDescription(SessionDescription.Type.ANSWER,
					answerJson.getString("sdp"));
			// A closed subscriber ignores a late answer.
			if (subscriber.mPeerConnection == null || subscriber.isEnded()) return;
			subscriber.mPeerConnection.a(subscriber.sdpHandler, mRemoteAnswer);

		} catch (JSONException e) {
			// A missing "sdp" key ends up here; the error reaches the observer only through
			// reportError's 50003/50004 filter.
			subscriber.reportError(Errors.E50000);
		}
	}
}
