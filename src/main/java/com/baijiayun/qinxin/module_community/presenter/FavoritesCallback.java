/*
 * Works with MyCommunityPresenter's paging. It reads and increments presenter.mPage only on a
 * non-empty page, so an empty or failed result leaves mPage as it was. showLoading only decides
 * whether the load view opens. refresh decides how empty and failed results are shown. A result
 * that is not ok is sent through onFail as an ApiException built from its status and message.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

import java.io.IOException;
import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * One page of the user's starred topics. A non-empty page advances the presenter's page and
 * replaces the list on a refresh, else is appended; an empty first page shows the empty state,
 * an empty further page ends load more.
 */
class FavoritesCallback extends BJYNetObserver<ListItemResult<TopicInfoBean>> {
    final MyCommunityPresenter presenter;
    /**
     * Controls only onPreRequest; false lets a pull refresh fetch without the full-page loading
     * view.
     */
    final boolean showLoading;
    final boolean refresh;

    FavoritesCallback(MyCommunityPresenter presenter, boolean showLoading, boolean refresh) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onSuccess(ListItemResult<TopicInfoBean> result) {
        if (!result.ok()) {
            // Routing through onFail makes a server rejection act like a request failure rather
            // than like an empty page.
            onFail(new ApiException(result.getStatus(), result.getMsg()));
            return;
        }
        List<TopicInfoBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (refresh) {
                presenter.mView.showNoData();
            } else {
                presenter.mView.showNoMoreToast();
            }
            // An empty page passes false here; success and failure pass true. For example, an
            // empty third page on load more shows the no-more toast and leaves mPage unchanged.
            presenter.mView.loadFinish(false);
            return;
        }
        // The page advances before the data is handed on, and only for a non-empty page.
        presenter.mPage++;
        presenter.mView.dataSuccess(list, refresh);
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onFail(ApiException e) {
        // Only a refresh shows a failure state; a failed load more keeps the list on screen and
        // just ends loading.
        if (refresh) {
            if (e.getCause() instanceof IOException) {
                presenter.mView.showNoNetWork();
            } else {
                presenter.mView.showErrorData();
            }
        }
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onComplete() {
    }
}
