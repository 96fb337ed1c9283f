/*
 * Turns the learning-card list answer into one of four screen states. The request opens the load
 * view. A refused answer shows the error state, an accepted one with no cards shows the empty
 * state, and otherwise the list is shown. A failed call shows the no-network state when an
 * IOException caused it.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_user.bean.LearningCardBean;

import java.io.IOException;
import java.util.List;

/**
 * Shows the user's learning cards, the empty state when he has none, or the error state.
 */
class LearningCardInfoObserver extends BJYNetObserver<Result<List<LearningCardBean>>> {

    final LearningCardPresenter presenter;

    LearningCardInfoObserver(LearningCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(Result<List<LearningCardBean>> result) {
        // Checked first, so a refusal shows the error state even when it carries no data; a null
        // list counts the same as an empty one.
        if (!result.ok()) {
            presenter.mView.showErrorData();
        } else if (result.getData() == null || result.getData().isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(result.getData());
        }
    }

    @Override
    public void onFail(ApiException e) {
        if (e.getCause() instanceof IOException) {
            presenter.mView.showNoNetWork();
        } else {
            presenter.mView.showErrorData();
        }
    }
}
