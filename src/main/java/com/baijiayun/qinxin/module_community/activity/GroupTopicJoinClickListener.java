package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.qinxin.module_community.contract.GroupTopicContract;

class GroupTopicJoinClickListener implements View.OnClickListener {
    final GroupTopicActivity activity;

    GroupTopicJoinClickListener(GroupTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The presenter is called only when checkLogin() returns true.
        if (activity.checkLogin())
            ((GroupTopicContract.AGroupTopicPresenter) activity.mPresenter).handleJoinClick();
    }
}
