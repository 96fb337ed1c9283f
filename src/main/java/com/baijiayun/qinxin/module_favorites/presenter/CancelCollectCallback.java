/*
 * Handles the server's answer to removing one favorite: the row index captured at request time is
 * removed from the view only on an ok result. The request's disposable is registered with the
 * presenter.
 */
package com.baijiayun.qinxin.module_favorites.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

/**
 * Takes the un-starred row off the list once the server has dropped it from the favorites.
 */
class CancelCollectCallback extends BJYNetObserver<Result<JsonObject>> {
    final FavoritesCommonPresenter presenter;
    final int position;

    CancelCollectCallback(FavoritesCommonPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onSuccess(Result<JsonObject> result) {
        if (result.ok()) {
            presenter.mView.removeCollect(position);
        }
    }

    /**
     * Failures change nothing on screen; the row stays.
     */
    @Override
    public void onFail(ApiException e) {
    }
}
