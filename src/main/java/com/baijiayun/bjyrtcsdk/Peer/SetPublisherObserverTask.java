/*
 * Sets the publisher's observer when the task runs; a null observer clears it.
 */
package com.baijiayun.bjyrtcsdk.Peer;

class SetPublisherObserverTask implements Runnable {
	final PublisherObserver observer;
	final Publisher publisher;
	SetPublisherObserverTask(Publisher publisher, PublisherObserver observer){
		this.publisher = publisher;
		this.observer = observer;
	}

	@Override
	public void run() {
		publisher.mObserver = observer;
	}
}
