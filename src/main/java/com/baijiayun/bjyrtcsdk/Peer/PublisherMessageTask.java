/*
 * Wraps a text message as {"type":"message","content":...} and sends it on the publisher's data
 * channel as one non-binary buffer. A missing channel drops the message silently, and a JSON
 * failure is reported as E50000.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

class PublisherMessageTask implements Runnable {
	final Publisher publisher;
	final String message;

	PublisherMessageTask(Publisher publisher, String message){
		this.publisher = publisher;
		this.message = message;
	}

	@Override
	public void run() {
		JSONObject jsonMes = new JSONObject();
		try {
			jsonMes.put("type", "message");
			jsonMes.put("content", message);
			if (publisher.dataChannel == null) return;
			publisher.dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(jsonMes.toString().getBytes()), false));
		} catch (JSONException e) {
			publisher.reportError(Errors.E50000);
		}
	}
}
