package com.baijiayun.basic.libwapper.http.observer;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.mvp.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each response to onNext as it came. Given a view, it shows that view's loading while the
 * request runs; failures reach onError with a readable message and the error code.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    private final BaseView requestView;

    public CommonObserver() {
        this(null);
    }

    /**
     * @param view the view whose loading is shown, or null for a silent request
     */
    public CommonObserver(BaseView view) {
        requestView = view;
    }

    public abstract void onError(String errorMsg, String errorCode);

    @Override
    public void onSubscribe(Disposable d) {
        if (requestView != null) {
            requestView.showLoadV();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (requestView != null) {
            requestView.closeLoadV();
        }
        ApiException exception = ApiException.handle(e);
        onError(exception.message, String.valueOf(exception.code));
    }

    @Override
    public void onComplete() {
        if (requestView != null) {
            requestView.closeLoadV();
        }
    }
}
