package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * The learner's courses: a list shows them, none shows the empty state, a failure the error state.
 */
class MyLearnListObserver extends BJYNetObserver<ListItemResult<MyLearnItemBean>> {
    final MyLearnPresenter presenter;

    MyLearnListObserver(MyLearnPresenter presenter) {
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
    public void onSuccess(ListItemResult<MyLearnItemBean> result) {
        if (!result.ok()) {
            presenter.mView.showErrorData();
            return;
        }
        List<MyLearnItemBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }

    @Override
    public void onComplete() {
    }
}
