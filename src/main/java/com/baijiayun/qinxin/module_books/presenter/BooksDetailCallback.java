package com.baijiayun.qinxin.module_books.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_books.bean.BookDetailBean;

import java.io.IOException;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the loaded book on the presenter (buying and group buys read it) and shows it. The second
 * argument of showContent is the type the book's comments are kept under: its shop type, as the
 * order's comment is posted with.
 */
class BooksDetailCallback extends BJYNetObserver<Result<BookDetailBean>> {
    final BooksDetailPresenter presenter;

    BooksDetailCallback(BooksDetailPresenter presenter) {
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
    public void onSuccess(Result<BookDetailBean> result) {
        if (!result.ok() || result.getData() == null || result.getData().getInfo() == null) {
            presenter.mView.showErrorData();
            return;
        }
        presenter.mDetailBean = result.getData();
        presenter.mView.showContent(result.getData(), presenter.getShopType(2));
    }

    @Override
    public void onFail(ApiException e) {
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
