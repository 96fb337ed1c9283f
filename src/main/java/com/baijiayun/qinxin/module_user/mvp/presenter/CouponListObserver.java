package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_user.bean.CouponBean;

import java.io.IOException;
import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Delivers one page of coupons. A first page replaces the list and an empty one shows the empty
 * state; a further page is appended. A page advances the presenter's page. loadFinish is told
 * whether more pages may follow (a non-empty page).
 */
class CouponListObserver extends BJYNetObserver<ListItemResult<CouponBean>> {

    final CouponPresenter presenter;
    final boolean showLoading;
    final boolean firstPage;

    CouponListObserver(CouponPresenter presenter, boolean showLoading, boolean firstPage) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.firstPage = firstPage;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onSuccess(ListItemResult<CouponBean> result) {
        if (!result.ok()) {
            onFail(new ApiException(result.getCode(), result.getMsg()));
            return;
        }
        List<CouponBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (firstPage) {
                presenter.mView.showNoData();
            }
            presenter.mView.loadFinish(false);
            return;
        }
        presenter.page++;
        presenter.mView.dataSuccess(list, firstPage);
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onFail(ApiException e) {
        if (firstPage) {
            if (e.getCause() instanceof IOException) {
                presenter.mView.showNoNetWork();
            } else {
                presenter.mView.showErrorData();
            }
        }
        presenter.mView.loadFinish(true);
    }
}
