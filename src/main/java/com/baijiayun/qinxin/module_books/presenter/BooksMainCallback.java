/*
 * Reacts to the books home request. onSubscribe hands the Disposable to the presenter so it is
 * cleared along with its other requests. Each result or failure leads to exactly one view state.
 */
package com.baijiayun.qinxin.module_books.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_books.bean.BookHomeBean;

import java.io.IOException;

import io.reactivex.disposables.Disposable;

/**
 * Shows the books home: loading first, then the whole page, or the error or no-network state.
 */
class BooksMainCallback extends BJYNetObserver<Result<BookHomeBean>> {
    final BooksMainPresenter presenter;

    BooksMainCallback(BooksMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onSuccess(Result<BookHomeBean> result) {
        // A result that is not ok shows the error state even when it carries data. Only an ok
        // result with null data shows the empty state.
        if (!result.ok()) {
            presenter.mView.showErrorData();
        } else if (result.getData() == null) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.showContent(result.getData());
        }
    }

    @Override
    public void onFail(ApiException e) {
        // A failure caused by an IOException shows the no-network state; any other cause shows the
        // error state.
        if (e.getCause() instanceof IOException) {
            presenter.mView.showNoNetWork();
        } else {
            presenter.mView.showErrorData();
        }
    }

    @Override
    public void onComplete() {
    }
}
