/*
 * An RxJava consumer that reloads the group list when a community message arrives on the bus.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.qinxin.module_community.bean.CommunityMessageBean;

import io.reactivex.functions.Consumer;

/**
 * 群组列表刷新
 */

class GroupListRefreshConsumer implements Consumer<CommunityMessageBean> {
    final GroupListActivity activity;

    GroupListRefreshConsumer(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommunityMessageBean bean) throws Exception {
        // The bean's content is never inspected. A reload happens only while isFront() returns
        // false.
        if (!activity.isFront()) {
            activity.mPresenter.getGroupList();
        }
    }
}
