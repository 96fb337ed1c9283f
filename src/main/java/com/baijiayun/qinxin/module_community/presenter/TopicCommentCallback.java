/*
 * Receives one page of comments for the open topic and hands it to the view, with the refresh flag
 * given at construction. The presenter's page counter is the only presenter state it changes.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * A page of the topic's comments: a refresh replaces the list, a further page is appended; a
 * non-empty page advances the presenter's page.
 */
class TopicCommentCallback extends BJYNetObserver<ListItemResult<TopicCommentBean>> {
    final TopicDetailPresenter presenter;
    /**
     * Passed through unchanged to showComment; nothing else here reads it.
     */
    final boolean refresh;

    TopicCommentCallback(TopicDetailPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(ListItemResult<TopicCommentBean> result) {
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        List<TopicCommentBean> list = result.getList();
        // An empty or null page leaves page as it is, so the next load more asks for the same page
        // again. For example, page 3 with no comments stays 3.
        if (list != null && !list.isEmpty()) {
            presenter.page++;
        }
        presenter.mView.showComment(list, refresh);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
