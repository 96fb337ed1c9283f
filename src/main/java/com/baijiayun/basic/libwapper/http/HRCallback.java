/*
 * Serves as the Observer of a Result<T> request. onSubscribe opens the loading, onNext sends the
 * envelope to onSuccess or onFail, and onError or onComplete closes the loading, so loading stays
 * open until the stream ends. A null view or showLoading false skips the loading, and subclasses
 * may override onFail to replace the toast.
 */
package com.baijiayun.basic.libwapper.http;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.mvp.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the envelope for the screens: shows the view's loading while the request runs, hands a
 * successful Result's data to onSuccess, and toasts the message of a refused envelope or a
 * failed request.
 */
public abstract class HRCallback<T> implements Observer<Result<T>> {

    private final BaseView requestView;
    private final boolean showRequestLoading;
    private final String requestLoadingText;

    public HRCallback(BaseView loadingView) {
        this(loadingView, true, null);
    }

    public HRCallback(BaseView loadingView, boolean showLoading) {
        this(loadingView, showLoading, null);
    }

    public HRCallback(BaseView loadingView, String loadingText) {
        this(loadingView, true, loadingText);
    }

    /**
     * All public constructors lead here; showLoading defaults to true, and a null loadingText
     * means the view's default loading.
     */
    private HRCallback(BaseView loadingView, boolean showLoading, String loadingText) {
        requestView = loadingView;
        showRequestLoading = showLoading;
        requestLoadingText = loadingText;
    }

    public abstract void onSuccess(T data);

    public void onFail(ApiException e) {
        if (requestView != null) {
            requestView.showToastMsg(e.message);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showRequestLoading && requestView != null) {
            if (requestLoadingText == null) {
                requestView.showLoadV();
            } else {
                requestView.showLoadV(requestLoadingText);
            }
        }
    }

    @Override
    public void onNext(Result<T> result) {
        // A refused envelope goes to onFail as ApiException(status, msg), so the default toast
        // shows the server's own message.
        if (result.ok()) {
            onSuccess(result.getData());
        } else {
            onFail(new ApiException(result.getStatus(), result.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // closeLoading runs first, so an onFail override sees the loading already closed.
        closeLoading();
        onFail(ApiException.handle(e));
    }

    @Override
    public void onComplete() {
        closeLoading();
    }

    private void closeLoading() {
        if (showRequestLoading && requestView != null) {
            requestView.closeLoadV();
        }
    }
}
