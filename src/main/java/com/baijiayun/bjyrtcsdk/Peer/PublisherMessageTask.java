package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import org.json.JSONException;
import org.json.JSONObject;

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
			publisher.dataChannel.a();
		} catch (JSONException e) {
			publisher.reportError(Errors.E50000);
		}
	}
}
