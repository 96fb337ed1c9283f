/*
 * Handles the join button on the group topic screen. Once checkLogin() succeeds, the presenter's
 * handleJoinClick decides what joining involves.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

class GroupTopicJoinClickListener implements View.OnClickListener {
    final GroupTopicActivity activity;

    GroupTopicJoinClickListener(GroupTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin())
            activity.mPresenter.handleJoinClick();
    }
}
