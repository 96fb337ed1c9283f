package com.baijiayun.rxbus;

import f.a.b.c_2;
import f.a.f_2;
import f.a.i.b_2;
import f.a.i.e_2;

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

    private HashMap<String, f.a.b.b_2> mSubscriptionMap;
    private HashMap<String, c_2> mDisposeMap;

    /**
     * One subject carries every post; subscribers pick their event type in getObservable.
     */
    private final e_2<Object> mSubject = b_2.k().j();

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
    public void addSubscription(Object subscriber, c_2 o) {
        // Created lazily on the first subscription; unSubscribe returns early while it is still
        // null.
        if (null == mSubscriptionMap) {
            mSubscriptionMap = new HashMap<>();
        }
        // Keyed by class name, so all instances of one subscriber class share one container, and
        // unSubscribe from any of them disposes them all.
        String key = subscriber.getClass().getName();
        if (null != mSubscriptionMap.get(key)) {
            mSubscriptionMap.get(key).b(o);
        } else {
            //一次性容器,可以持有多个并提供 添加和移除。
            f.a.b.b_2 compositeDisposable = new f.a.b.b_2();
            compositeDisposable.b(o);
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
    public <T> c_2 doSubscribe(Class<T> type, f.a.d.e_2<T> next,
                                    f.a.d.e_2<Throwable> onError) {
        return getObservable(type)
                .b(f.a.h.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(next, onError);
    }

    /**
     * getObservable
     *
     * @param type Class<T>
     * @param <T>  T
     * @return Flowable<T>
     */
    public <T> f_2<T> getObservable(Class<T> type) {
        return mSubject.a(f.a.a_2.BUFFER).b(type);
    }

    /**
     * 判断是否有订阅者
     */
    public boolean hasObservers() {
        return mSubject.i();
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
    public <T> void registerRxBus(Object subscriber, Class<T> eventType, f.a.d.e_2<T> next) {
        // Errors are only logged, and the subscription stays registered until unSubscribe is
        // called with an object of the same class.
        c_2 o = doSubscribe(eventType, next, new RxErrorConsumer(this));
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
        String key = subscriber.getClass().getName();
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }
        if (null != mSubscriptionMap.get(key)) {
            mSubscriptionMap.get(key).dispose();
        }

        // Dropping the entry means a later registration for that class starts a new container.
        mSubscriptionMap.remove(key);
    }
}
