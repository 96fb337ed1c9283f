/*
 * An RxJava consumer that reloads the user's group list on any community message. The reload
 * happens only while isFront() returns false.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.qinxin.module_community.bean.CommunityMessageBean;

import io.reactivex.functions.Consumer;

class MyGroupListRefreshConsumer implements Consumer<CommunityMessageBean> {
    final MyGroupListActivity activity;

    MyGroupListRefreshConsumer(MyGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommunityMessageBean bean) throws Exception {
        if (!activity.isFront()) {
            activity.mPresenter.getGroupList();
        }
    }
}
