/*
 * Handles the home page request: a usable result goes to the view, anything else shows the error
 * state, and completion closes the loading view.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_main.bean.IndexBean;

/**
 * Hands the home page data to the view; a refused envelope or no data shows the error state.
 */
class MainItemObserver extends BJYNetObserver<Result<IndexBean>> {
    final MainItemPresenter presenter;

    MainItemObserver(MainItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<IndexBean> result) {
        // Both checks are needed, because an accepted envelope with null data would give the view
        // nothing to draw.
        if (result.ok() && result.getData() != null) {
            presenter.mView.SuccessIndexData(result.getData());
        } else {
            presenter.mView.showErrorData();
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }

    @Override
    public void onComplete() {
        // The loading view is closed here rather than in onSuccess or onFail, so one place handles
        // it for every outcome that reaches completion.
        presenter.mView.closeLoadV();
    }
}
