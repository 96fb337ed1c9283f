package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_main.bean.CourseItem;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * One page of a course tab. The presenter's page is 0 while its first page is asked for, so that
 * page replaces the list and an empty one shows the empty state; a non-empty page advances the
 * page and keeps load-more on, an empty one turns it off.
 */
class CourseItemDataObserver extends BJYNetObserver<ListItemResult<CourseItem>> {
    final CoursePresenter presenter;
    final boolean showLoading;

    CourseItemDataObserver(CoursePresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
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
    public void onSuccess(ListItemResult<CourseItem> result) {
        boolean refresh = presenter.mPage == 0;
        if (!result.ok()) {
            onFail(new ApiException(result.getStatus(), result.getMsg()));
            return;
        }
        List<CourseItem> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (refresh) {
                presenter.isEmpty = true;
                presenter.mView.showNoData();
            }
            presenter.mView.isLoadData(false);
        } else {
            presenter.mPage++;
            presenter.mView.SuccessData(list, refresh);
            presenter.mView.isLoadData(true);
        }
    }

    @Override
    public void onFail(ApiException e) {
        if (presenter.mPage == 0) {
            presenter.mView.showErrorData();
        }
        presenter.mView.isLoadData(true);
    }

    @Override
    public void onComplete() {
    }
}
