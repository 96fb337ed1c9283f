/*
 * Handles the publish button on the group topic screen. It opens TopicPublishActivity only when
 * checkLogin() returns true, and passes no group data in the Intent.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Intent;
import android.view.View;

class GroupTopicPublishClickListener implements View.OnClickListener {
    final GroupTopicActivity activity;

    GroupTopicPublishClickListener(GroupTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin())
            activity.startActivity(new Intent(activity, TopicPublishActivity.class));
    }
}
