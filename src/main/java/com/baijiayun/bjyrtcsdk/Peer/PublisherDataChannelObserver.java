package com.baijiayun.bjyrtcsdk.Peer;

import org.webrtc.DataChannel;

/**
 * Keeps the owning publisher so data channel events can reach it.
 */
class PublisherDataChannelObserver implements DataChannel.Observer {
	final Publisher publisher;

	PublisherDataChannelObserver(Publisher publisher){
		this.publisher = publisher;
	}
}
