/*
 * Receives the room code list for one chapter and passes it to the chapter view, with the item and
 * the download flag fixed at construction. Any unusable answer or failed request only toasts.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;

import io.reactivex.disposables.Disposable;

/**
 * Hands a chapter's room code back to the chapter screen with the item it was asked for and
 * whether it is to be downloaded.
 */
class ChapterTokenObserver extends BJYNetObserver<Result<BjyTokenBean>> {
    final CourseChapterPresenter presenter;
    final boolean isDownload;
    /**
     * The chapter item the code was asked for, handed back unchanged so the view knows which one
     * the code belongs to.
     */
    final CourseChapterItemInfo itemInfo;

    ChapterTokenObserver(CourseChapterPresenter presenter, boolean isDownload, CourseChapterItemInfo itemInfo) {
        this.presenter = presenter;
        this.isDownload = isDownload;
        this.itemInfo = itemInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    /**
     * Shows no loading view itself; both outcomes still call closeLoadV.
     */
    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<BjyTokenBean> result) {
        presenter.mView.closeLoadV();
        // Data and its list must both be present; an ok answer without them falls to the toast
        // with the server message.
        if (result.ok() && result.getData() != null && result.getData().getList() != null) {
            presenter.mView.SuccessBjyToken(result.getData().getList(), isDownload, itemInfo);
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
