/*
 * Turns the answer to a room-code request into one view update after closing the loading view. The
 * chapter and download flag are stored when the request is built, so the answer reaches the view
 * with the same values the caller chose.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

import io.reactivex.disposables.Disposable;

/**
 * Hands a chapter's room code back to the outline with the chapter it was asked for and whether
 * it is to be downloaded.
 */
class OutTokenObserver extends BJYNetObserver<Result<BjyTokenBean>> {
    final CourseOutTokenPresenter presenter;
    final boolean isDownload;
    final CourseInfoBean.ListBean.ChildBean childBean;

    OutTokenObserver(CourseOutTokenPresenter presenter, boolean isDownload, CourseInfoBean.ListBean.ChildBean childBean) {
        this.presenter = presenter;
        this.isDownload = isDownload;
        this.childBean = childBean;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the presenter to keep with its other requests.
        presenter.addSubscribe(d);
    }

    /**
     * No loading view is opened here, yet both outcomes below close one.
     */
    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<BjyTokenBean> result) {
        presenter.mView.closeLoadV();
        // Only an ok answer whose data and list are both non-null reaches SuccessBjyToken. Any
        // other answer shows the server's message as a toast, as a network failure shows its own.
        if (result.ok() && result.getData() != null && result.getData().getList() != null) {
            presenter.mView.SuccessBjyToken(result.getData().getList(), isDownload, childBean);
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
