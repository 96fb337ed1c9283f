/*
 * Forwards quality events for a published stream to the publisher's observer, if one is set. A
 * video freeze becomes onPublishFreeze with the reason and true, while media changes and switch
 * counts are ignored.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Stream.StreamQualityEvents;

 class PublisherQualityListener implements StreamQualityEvents {
	 final Publisher publisher;

	 PublisherQualityListener(Publisher publisher){
	 	this.publisher = publisher;
	 }

     @Override
     public void onVideoFreeze(String userId, String reason) {
        if (publisher.mObserver != null) publisher.mObserver.onPublishFreeze(reason,true);
     }

	 @Override
	 public void onMediaChanged(boolean audio,boolean video) {}

	 @Override
	 public void onSetSwitchCount(int switchCount, String streamId) {
		 //do nothing
	 }
 }
