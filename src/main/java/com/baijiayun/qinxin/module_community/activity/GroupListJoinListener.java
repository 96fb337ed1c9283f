package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.qinxin.module_community.adapter.GroupListAdapter;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.contract.GroupListContract;

class GroupListJoinListener implements GroupListAdapter.OnJoinListener {
    final GroupListActivity activity;

    GroupListJoinListener(GroupListActivity activity) {
        this.activity = activity;
    }

    /**
     * mPresenter must be an AGroupListPresenter, or this cast throws ClassCastException.
     */
    @Override
    public void onJoinClick(int position, GroupInfoBean itemData) {
        ((GroupListContract.AGroupListPresenter) activity.mPresenter).handleJoinGroup(position, itemData);
    }
}
