/*
 * Builds an ICE candidate from a JSON object's sdpMid, sdpMLineIndex and candidate fields and adds
 * it to the peer's connection at once, with no wait for a remote description.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

class RemoteCandidateTask implements Runnable {
	final Peer peer;
	final JSONObject candidateJson;

	RemoteCandidateTask(Peer peer,JSONObject candidate){
		this.peer = peer;
		this.candidateJson = candidate;
	}

	@Override
	public void run() {
		try {
			IceCandidate remoteCandidate = new IceCandidate(candidateJson.getString("sdpMid"),
					candidateJson.getInt("sdpMLineIndex"), candidateJson.getString("candidate"));
			peer.mPeerConnection.addIceCandidate(remoteCandidate);

		} catch (JSONException e) {
			// A malformed candidate is only printed, not reported.
			e.printStackTrace();
		}
	}
}
