package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;

/**
 * The group's detail (its info as the user sees it, and its members): kept for the join button and
 * the members page, and the header takes the join state and notice from it.
 */
class GroupDetailCallback extends BJYNetObserver<Result<GroupDetailBean>> {
    final GroupTopicPresenter presenter;

    GroupDetailCallback(GroupTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<GroupDetailBean> result) {
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        presenter.mDetailBean = result.getData();
        presenter.mGroupInfo = presenter.mDetailBean.getGroup_info();
        presenter.mView.updateGroupInfo(presenter.mGroupInfo);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
