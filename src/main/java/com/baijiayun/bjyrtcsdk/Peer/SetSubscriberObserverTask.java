/*
 * Sets the subscriber's observer. If an offer was made before any observer existed, it is
 * delivered once to the new observer and then forgotten.
 */
package com.baijiayun.bjyrtcsdk.Peer;

class SetSubscriberObserverTask implements Runnable {
	final SubscriberObserver observer;
	final Subscriber subscriber;
	SetSubscriberObserverTask(Subscriber subscriber, SubscriberObserver observer){
		this.subscriber = subscriber;
		this.observer = observer;
	}

	@Override
	public void run() {
		subscriber.mObserver = observer;
		if (subscriber.pendingOffer != null) {
			observer.offer(subscriber.pendingOffer);
			subscriber.pendingOffer = null;
		}
	}
}
