/*
 * Forwards a join tap from a group list row to the presenter's handleJoinGroup, with the row
 * position and bean, and leaves the decision to the presenter.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.qinxin.module_community.adapter.GroupListAdapter;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

class GroupListJoinListener implements GroupListAdapter.OnJoinListener {
    final GroupListActivity activity;

    GroupListJoinListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJoinClick(int position, GroupInfoBean itemData) {
        activity.mPresenter.handleJoinGroup(position, itemData);
    }
}
