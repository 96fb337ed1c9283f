/*
 * Receives one page of favorite courses for FavoritesCommonPresenter and updates its view and its
 * page counter, with the loading view shown only when asked.
 */
package com.baijiayun.qinxin.module_favorites.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

import java.io.IOException;
import java.util.List;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Delivers one page of favorites: a refresh replaces the list, a further page is appended. The
 * first load shows the loading state; an empty first page shows the empty state.
 */
class FavoritesListCallback extends BJYNetObserver<ListItemResult<CourseInfoBean>> {
    final FavoritesCommonPresenter presenter;
    final boolean showLoading;
    final boolean isRefresh;

    FavoritesListCallback(FavoritesCommonPresenter presenter, boolean showLoading, boolean isRefresh) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onPreRequest() {
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onSuccess(ListItemResult<CourseInfoBean> result) {
        // A non-ok result carries its code and message into onFail, so both kinds of failure share
        // one path.
        if (!result.ok()) {
            onFail(new ApiException(result.getCode(), result.getMsg()));
            return;
        }
        List<CourseInfoBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            // On a further page an empty answer only ends loading, keeping the shown list.
            if (isRefresh) {
                presenter.mView.showNoData();
            }
            presenter.mView.loadFinish(false);
            return;
        }
        // The page counter advances only on a non-empty page.
        presenter.mPage++;
        presenter.mView.dataSuccess(list, isRefresh);
        // A page of ten or more passes true, a shorter one false; for example, 10 items give true
        // and 7 give false.
        presenter.mView.loadFinish(list.size() >= 10);
    }

    @Override
    public void onFail(ApiException e) {
        // Error states replace the screen only on a refresh, so a failed further page keeps the
        // list. An IOException cause means no network.
        if (isRefresh) {
            if (e.getCause() instanceof IOException) {
                presenter.mView.showNoNetWork();
            } else {
                presenter.mView.showErrorData();
            }
        }
        presenter.mView.loadFinish(true);
    }
}
