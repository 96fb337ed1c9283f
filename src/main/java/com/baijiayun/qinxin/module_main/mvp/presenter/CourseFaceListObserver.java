/*
 * Handles one page request of a face-to-face tab; isRefresh, fixed at construction, tells a first
 * load from a load-more.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * One page of a face-to-face tab: a refresh replaces the list (an empty one shows the empty
 * state); a non-empty page advances the presenter's page and keeps load-more on.
 */
class CourseFaceListObserver extends BJYNetObserver<ListItemResult<CourseFaceBean>> {
    final CourseFaceItemPresenter presenter;
    final boolean isRefresh;

    CourseFaceListObserver(CourseFaceItemPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
        // Only a refresh covers the list with the loading view; a load-more keeps the current rows
        // visible.
        if (isRefresh) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onSuccess(ListItemResult<CourseFaceBean> result) {
        if (!result.ok()) {
            // A refused envelope takes the same path as a network failure, so both lead to the
            // same view states.
            onFail(new ApiException(result.getStatus(), result.getMsg()));
            return;
        }
        List<CourseFaceBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                presenter.mView.showNoData();
            }
            presenter.mView.isLoadData(false);
        } else {
            // The page advances only on a non-empty page; for example, an empty load-more leaves
            // mPage as it is and turns load-more off.
            presenter.mPage++;
            presenter.mView.dataSuccess(list, isRefresh);
            presenter.mView.isLoadData(true);
        }
    }

    @Override
    public void onFail(ApiException e) {
        if (isRefresh) {
            presenter.mView.showErrorData();
        }
        // Load-more stays on after a failure so the same page can be asked for again, because
        // mPage did not advance.
        presenter.mView.isLoadData(true);
    }

    @Override
    public void onComplete() {
    }
}
