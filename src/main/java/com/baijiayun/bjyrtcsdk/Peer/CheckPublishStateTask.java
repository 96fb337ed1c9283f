/*
 * Reports error E20004 through the publisher when, at the moment the task runs, the publisher's
 * state is none of PUBLISHED, UNPUBLISHED or UNPUBLISHING.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Errors;

class CheckPublishStateTask implements Runnable {
	final Publisher publisher;

	CheckPublishStateTask(Publisher publisher){
		this.publisher = publisher;
	}

	@Override
	public void run() {
		if (publisher.mPubState != Publisher.PUBLISH_STATE.PUBLISHED
				&& publisher.mPubState != Publisher.PUBLISH_STATE.UNPUBLISHED
				&& publisher.mPubState != Publisher.PUBLISH_STATE.UNPUBLISHING) {
			publisher.reportError(Errors.E20004);
		}
	}
}
