/*
 * Loads the user's library list for MyLibraryPresenter. The loading view is shown before the
 * request and its disposable is registered with the presenter. The answer or failure ends in the
 * content, empty, error or no-network state.
 */
package com.baijiayun.qinxin.module_library.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;

import java.io.IOException;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.ListResult;

/**
 * Keeps the user's library items on the presenter and lists them; none shows the empty state.
 */
class MyLibraryListObserver extends BJYNetObserver<ListResult<MyLibraryBean>> {
    final MyLibraryPresenter presenter;

    MyLibraryListObserver(MyLibraryPresenter presenter) {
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
    public void onSuccess(ListResult<MyLibraryBean> result) {
        // Only the SUCCESS_CODE status counts; any other status shows the error state and leaves
        // the stored list unchanged.
        if (result.getStatus() != Result.SUCCESS_CODE) {
            presenter.mView.showErrorData();
            return;
        }
        // Stored even when null or empty, so the presenter's list matches the last successful
        // answer.
        presenter.mLibraryList = result.getList();
        if (presenter.mLibraryList == null || presenter.mLibraryList.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(presenter.mLibraryList);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // An IOException cause means no network; otherwise error.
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
