/*
 * Receives the list of groups the user belongs to, keeps it on the presenter and picks between the
 * empty state and the list. A failure shows the no-network view when its cause is an IOException,
 * and the error view otherwise.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

import java.io.IOException;
import java.util.List;

/**
 * The groups the user is in; none shows the empty state.
 */
class MyGroupListCallback extends BJYNetObserver<List<GroupInfoBean>> {
    final MyGroupListPresenter presenter;

    MyGroupListCallback(MyGroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(List<GroupInfoBean> list) {
        // Stored before the branch, so the presenter holds the latest answer even when it is
        // empty.
        presenter.myGroup = list;
        if (list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // Only an IOException cause counts as a network problem; any other cause, or none, gets
        // the error view.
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
