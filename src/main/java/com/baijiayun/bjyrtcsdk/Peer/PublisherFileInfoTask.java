/*
 * Announces a file over the publisher's data channel. It builds
 * {"type":"file","file":{"type","name","size"}}, logs it verbosely, and sends its bytes as one
 * non-binary buffer; a JSON failure is reported as E50000.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.Errors;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

class PublisherFileInfoTask implements Runnable {
	final Publisher publisher;
	final String type,name;
	final double size;
	PublisherFileInfoTask(Publisher publisher,String type,String name,double size){
		this.publisher = publisher;
		this.type = type;
		this.name = name;
		this.size = size;
	}

	@Override
	public void run() {
		JSONObject jsonMessage = new JSONObject();
		JSONObject jsonFileInfo = new JSONObject();
		try {
			jsonMessage.put("type", "file");
			jsonFileInfo.put("type", type);
			jsonFileInfo.put("name", name);
			jsonFileInfo.put("size", size);
			jsonMessage.put("file", jsonFileInfo);

			Log.v("bjyrtc-BJYRTCPublisher",jsonMessage.toString());

			// With no data channel the message is only logged, not sent.
			if (publisher.dataChannel == null) {
				return;
			}
			// getBytes() uses the platform default charset (UTF-8 on Android) for names outside
			// ASCII.
			publisher.dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(jsonMessage.toString().getBytes()), false));
		} catch (JSONException e) {
			publisher.reportError(Errors.E50000);
		}
	}
}
