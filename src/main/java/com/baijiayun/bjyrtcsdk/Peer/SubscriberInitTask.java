/*
 * Builds the subscriber's connection and starts its offer. The RTC configuration takes the peer
 * parameters' ICE servers and sets TCP candidates off, bundling balanced, RTCP mux required and
 * RSA keys. A data channel named "data" sends its messages to receiveMessage. Offer constraints
 * built from subAudio and subVideo are passed with the SDP handler to the connection.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

class SubscriberInitTask implements Runnable {
	final Subscriber subscriber;

	SubscriberInitTask(Subscriber subscriber){
		this.subscriber = subscriber;
	}

	@Override
	public void run() {
		PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(subscriber.mPeerParams.iceServers);
		rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
		rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
		rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
		rtcConfig.keyType = PeerConnection.KeyType.RSA;
		// The state becomes INIT even when there is no factory and the task returns with
		// mPeerConnection still null.
		subscriber.setPeerState(Peer.PEER_STATE.INIT);
		if (subscriber.mLivePlayer.getPeerConnectionFactory() == null) return;
		subscriber.mPeerConnection = subscriber.mLivePlayer.getPeerConnectionFactory()
				.createPeerConnection(rtcConfig, subscriber.peerHandler);
		subscriber.dataChannel = subscriber.mPeerConnection.createDataChannel("data", new DataChannel.Init());
		subscriber.dataChannel.registerObserver(subscriber::receiveMessage);
		// The offer receives what the parameters ask for.
		MediaConstraints sdpMediaConstraints = new MediaConstraints();
		sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", String.valueOf(subscriber.mPeerParams.subAudio)));
		sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(subscriber.mPeerParams.subVideo)));
		subscriber.mPeerConnection.a(subscriber.sdpHandler, sdpMediaConstraints);
	}
}
