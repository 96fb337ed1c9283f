package com.baijiayun.rxbus;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

/**
 * rxjava2 RxBus体现
 */
public class RxBus {
    @SuppressWarnings("unused")
    private static final String TAG = "RxBus";
    /**
     * volatile keeps the double-checked lock in getInstanceBus from handing another thread a
     * partly built instance.
     */
    private static volatile RxBus mRxBus;

    private HashMap<Object, io.reactivex.disposables.CompositeDisposable> mSubscriptionMap;
    private HashMap<String, Disposable> mDisposeMap;

    /**
     * One subject carries every post; subscribers pick their event type in getObservable.
     */
    private final Subject<Object> mSubject = PublishSubject.create().toSerialized();

    public static RxBus getInstanceBus() {
        if (mRxBus == null) {
            synchronized (RxBus.class) {
                if (mRxBus == null) {
                    mRxBus = new RxBus();
                }
            }
        }
        return mRxBus;
    }

    /**
     * 添加订阅
     *
     * @param subscriber Object
     * @param o          Disposable
     */
    public void addSubscription(Object subscriber, Disposable o) {
        // Created lazily on the first subscription; unSubscribe returns early while it is still
        // null.
        if (null == mSubscriptionMap) {
            mSubscriptionMap = new HashMap<>();
        }
        // Keyed by the subscriber itself, so each instance has its own container, and
        // unSubscribe disposes only that instance's subscriptions.
        Object key = subscriber;
        if (null != mSubscriptionMap.get(key)) {
            mSubscriptionMap.get(key).add(o);
        } else {
            //一次性容器,可以持有多个并提供 添加和移除。
            io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
            compositeDisposable.add(o);
            mSubscriptionMap.put(key, compositeDisposable);
        }
    }

    /**
     * 执行订阅
     *
     * @param type    Class<T>
     * @param next    Consumer
     * @param <T>     <T>
     * @param onError Consumer
     * @return Disposable
     */
    public <T> Disposable doSubscribe(Class<T> type, io.reactivex.functions.Consumer<T> next,
                                    io.reactivex.functions.Consumer<Throwable> onError) {
        return getObservable(type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(next, onError);
    }

    /**
     * getObservable
     *
     * @param type Class<T>
     * @param <T>  T
     * @return Flowable<T>
     */
    public <T> Flowable<T> getObservable(Class<T> type) {
        return mSubject.toFlowable(io.reactivex.BackpressureStrategy.BUFFER).ofType(type);
    }

    /**
     * 判断是否有订阅者
     */
    public boolean hasObservers() {
        return mSubject.hasObservers();
    }

    /**
     * 提供了一个新的事件,发送事件
     *
     * @param object Object
     */
    public void post(Object object) {
        mSubject.onNext(object);
    }

    /**
     * 注册事件
     *
     * @param subscriber Object
     * @param eventType  Class<T>
     * @param next       Consumer
     * @param <T>        T
     */
    public <T> void registerRxBus(Object subscriber, Class<T> eventType, io.reactivex.functions.Consumer<T> next) {
        // Errors are only logged, and the subscription stays registered until unSubscribe is
        // called with the same subscriber.
        Disposable o = doSubscribe(eventType, next, new RxErrorConsumer(this));
        addSubscription(subscriber, o);
    }


    /**
     * 取消订阅
     *
     * @param subscriber Object
     */
    public void unSubscribe(Object subscriber) {
        if (null == mSubscriptionMap) {
            return;
        }
        Object key = subscriber;
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }
        if (null != mSubscriptionMap.get(key)) {
            mSubscriptionMap.get(key).dispose();
        }

        // Dropping the entry means a later registration for that subscriber starts a new container.
        mSubscriptionMap.remove(key);
    }
}
