package com.baijiayun.basic.libwapper.http.observer;

import com.baijiayun.basic.libwapper.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a response as it came, envelope and all. onPreRequest runs before the request is sent
 * (HttpManager.commonRequest calls it), and any failure reaches onFail as an ApiException.
 */
public abstract class BJYNetObserver<T> implements Observer<T> {

    public abstract void onPreRequest();

    public abstract void onSuccess(T t);

    public abstract void onFail(ApiException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(ApiException.handle(e));
    }

    @Override
    public void onComplete() {
    }
}
