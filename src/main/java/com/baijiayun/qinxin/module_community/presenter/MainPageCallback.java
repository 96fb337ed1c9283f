package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.TopicHotBean;

import java.io.IOException;

/**
 * The hot tab's first page: the hot groups and the first page of topics together. A page of
 * topics advances the presenter's page, so load more asks for the next one; the adapter shows an
 * empty row when there are no topics.
 */
class MainPageCallback extends BJYNetObserver<Result<TopicHotBean>> {
    final CommunityMainPresenter presenter;

    MainPageCallback(CommunityMainPresenter presenter) {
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
    public void onSuccess(Result<TopicHotBean> result) {
        if (!result.ok()) {
            onFail(new ApiException(result.getStatus(), result.getMsg()));
            return;
        }
        TopicHotBean bean = result.getData();
        boolean hasTopics = bean.getHotTopic() != null && !bean.getHotTopic().isEmpty();
        if (hasTopics) {
            presenter.nextPage();
        }
        presenter.mView.dataSuccess(bean);
        presenter.mView.loadFinish(hasTopics);
    }

    @Override
    public void onFail(ApiException e) {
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
