package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import org.json.JSONException;
import org.webrtc.DataChannel;

/**
 * Reads what arrives on the publisher's data channel and hands it to the publisher's observer.
 */
class PublisherDataChannelObserver implements DataChannel.Observer {
	final Publisher publisher;

	PublisherDataChannelObserver(Publisher publisher){
		this.publisher = publisher;
	}

	@Override
	public void onMessage(DataChannel.Buffer buffer) {
		if (publisher.mObserver == null) return;
		try {
			publisher.mObserver.onMessage(Peer.readMessage(buffer));
		} catch (JSONException e) {
			publisher.reportError(Errors.E50000);
		}
	}
}
