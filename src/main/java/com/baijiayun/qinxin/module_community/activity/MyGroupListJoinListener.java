/*
 * This class implements the adapter's join callback, yet a tap on the row button in the user's own
 * group list calls handleUnJoinGroup, not a join.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.qinxin.module_community.adapter.GroupListAdapter;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

class MyGroupListJoinListener implements GroupListAdapter.OnJoinListener {
    final MyGroupListActivity activity;

    MyGroupListJoinListener(MyGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJoinClick(int position, GroupInfoBean itemData) {
        activity.mPresenter.handleUnJoinGroup(position, itemData);
    }
}
