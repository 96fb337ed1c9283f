/*
 * Loads an item's detail for LibraryDetailPresenter. The loading view is shown before the request
 * and its disposable is registered with the presenter. Network failures and bad answers end in the
 * no-network or error state.
 */
package com.baijiayun.qinxin.module_library.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_library.bean.LibraryDetailBean;
import com.baijiayun.qinxin.module_library.bean.LibraryInfoBean;

import java.io.IOException;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the loaded item on the presenter (buying and group buys read it), shows its top area and
 * price, then its tabs: the detail page, its files (downloadable once bought) and its comments.
 */
class LibraryDetailObserver extends BJYNetObserver<Result<LibraryDetailBean>> {
    final LibraryDetailPresenter presenter;

    LibraryDetailObserver(LibraryDetailPresenter presenter) {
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
    public void onSuccess(Result<LibraryDetailBean> result) {
        // A failed result, missing data or missing info all show the error state, since the tab
        // call below reads the info.
        if (!result.ok() || result.getData() == null || result.getData().getInfo() == null) {
            presenter.mView.showErrorData();
            return;
        }
        LibraryDetailBean bean = result.getData();
        // Stored before the view is updated, so the bean is set by the time the view can act on
        // it.
        presenter.mDeatailBean = bean;
        LibraryInfoBean info = bean.getInfo();
        presenter.mView.showContent(bean, bean.getCouponList());
        presenter.mView.showBottomTab(info.getId(), info.getAppDetailUrl(), info.getFiles(), info.isBuy());
    }

    @Override
    public void onFail(ApiException e) {
        // An IOException cause means no network; anything else is an error.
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
