/*
 * Fetches the room code list for the detail screen behind a loading dialog and passes it to
 * SuccessBjyToken. A refused or incomplete answer, or a failed request, closes the dialog and
 * toasts.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;

import io.reactivex.disposables.Disposable;

/**
 * Hands the room code of a bought public course's chapter to the detail screen, which plays it.
 */
class CourseTokenObserver extends BJYNetObserver<Result<BjyTokenBean>> {
    final CourseInfoPresenter presenter;

    CourseTokenObserver(CourseInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(Result<BjyTokenBean> result) {
        // Closed first on every answer, as in onFail, so the dialog never stays up after the
        // request ends.
        presenter.mView.closeLoadV();
        // Both data and its list must be non-null before the view gets them.
        if (result.ok() && result.getData() != null && result.getData().getList() != null) {
            presenter.mView.SuccessBjyToken(result.getData().getList());
        } else {
            presenter.mView.showToastMsg(result.getMsg());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
    }
}
