package com.baijiayun.basic.libwapper.http.observer;

import android.widget.Toast;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the envelope: a successful Result hands its data to onSuccess, a refused one becomes
 * an ApiException with the server's message. A response without an envelope is handed on as it
 * is. Failures are toasted.
 */
public abstract class ObserverWrap<T> implements Observer<Object> {

    public abstract void onSuccess(T data);

    public void onFail(ApiException e) {
        Logger.error(e.originMessage);
        Toast.makeText(AppUtils.getContext(), e.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object response) {
        if (response instanceof Result) {
            Result result = (Result) response;
            if (!result.ok()) {
                onFail(new ApiException(result.getStatus(), result.getMsg()));
                return;
            }
            onSuccess((T) result.getData());
        } else {
            onSuccess((T) response);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(ApiException.handle(e));
    }

    @Override
    public void onComplete() {
    }
}
