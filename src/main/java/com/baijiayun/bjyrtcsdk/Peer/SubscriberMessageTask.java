/*
 * Wraps a text message as {"type":"message","content":...} and sends it on the subscriber's data
 * channel as one non-binary buffer. A missing channel drops the message silently, and a JSON
 * failure goes to reportError as E50000.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

class SubscriberMessageTask implements Runnable {
	final Subscriber subscriber;
	final String message;

	SubscriberMessageTask(Subscriber subscriber,String message){
		this.subscriber = subscriber;
		this.message = message;
	}

	@Override
	public void run() {
		JSONObject jsonMes = new JSONObject();
		try {
			jsonMes.put("type", "message");
			jsonMes.put("content", message);
			if (subscriber.dataChannel == null) return;
			subscriber.dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(jsonMes.toString().getBytes()), false));
		}
		catch (JSONException e) {
			subscriber.reportError(Errors.E50000);
		}

	}
}
