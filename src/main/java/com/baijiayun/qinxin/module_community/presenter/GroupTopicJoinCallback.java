/*
 * Reacts to a join or leave on the group page. A loading view opens in onPreRequest and closes on
 * both success and failure. An ok result flips the bean's is_group, sets the join button from the
 * new value and posts the bus message. A result that is not ok toasts its message and leaves the
 * bean alone.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.CommunityMessageBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.rxbus.RxBus;

/**
 * A join or leave from the group page: the button flips, and the group lists hear of it on RxBus
 * (type 1).
 */
class GroupTopicJoinCallback extends BJYNetObserver<Result> {
    final GroupTopicPresenter presenter;
    final GroupInfoBean bean;

    GroupTopicJoinCallback(GroupTopicPresenter presenter, GroupInfoBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(Result result) {
        // Closed before the ok check, so every outcome ends the loading view.
        presenter.mView.closeLoadV();
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        // Flips between 0 and 1, for example 0 becomes 1 and updateJoinTv gets true. is_group must
        // be 0 or 1; a 2 would become -1 and show as not joined.
        bean.setIs_group(1 - bean.getIs_group());
        presenter.mView.updateJoinTv(bean.getIs_group() == 1);
        // Type 1 with no payload, so listeners only learn that membership changed.
        RxBus.getInstanceBus().post(new CommunityMessageBean(1, null));
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
