/*
 * Receives the response to the order request that PriceFreeInterceptor sends for a zero-price item
 * and reports the result to the callback it was built with. A 200 status calls the callback's a
 * with a null Throwable, then posts an RxOrderMessage on RxBus carrying the shop type and id. A
 * non-200 status or a failure calls a with an exception instead. Each response therefore leads to
 * one callback call.
 */
package com.baijiayun.qinxin.module_order.interceptor;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.google.gson.JsonElement;

import io.reactivex.disposables.Disposable;

class PostOrderObserver extends BJYNetObserver<Result<JsonElement>> {
    final PriceFreeInterceptor interceptor;
    final d.a.a.a.d.a.a_2 callback;
    final int shopType;
    final int shopId;

    /**
     * shopType is the value read from the bundle, not the mapped order_type sent to the server.
     * For example, type 2 is sent as order_type 1 but is broadcast here as 2.
     */
    PostOrderObserver(PriceFreeInterceptor interceptor, d.a.a.a.d.a.a_2 callback, int shopType, int shopId) {
        this.interceptor = interceptor;
        this.callback = callback;
        this.shopType = shopType;
        this.shopId = shopId;
    }

    @Override
    public void onSuccess(Result<JsonElement> data) {
        // Status 200 ends the navigation and posts the event; other statuses end it with an error.
        if (data.getStatus() == 200) {
            callback.a((Throwable) null);
            // The event is posted only after the callback has been called, and only on status 200.
            RxBus.getInstanceBus().post(new RxOrderMessage(333, shopType, shopId));
        } else {
            // The status goes into the message, for example "Order request returned status 500",
            // so the callback still gets a Throwable even when the request itself succeeded.
            callback.a(new IllegalStateException("Order request returned status " + data.getStatus()));
        }
    }

    @Override
    public void onFail(ApiException e) {
        // API and network failures pass the ApiException through to the callback as it is.
        callback.a(e);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onPreRequest() {

    }

}
