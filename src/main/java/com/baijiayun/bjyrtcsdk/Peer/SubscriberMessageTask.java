package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import org.json.JSONException;
import org.json.JSONObject;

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
			subscriber.dataChannel.a();
		}
		catch (JSONException e) {
			subscriber.reportError(Errors.E50000);
		}

	}
}
