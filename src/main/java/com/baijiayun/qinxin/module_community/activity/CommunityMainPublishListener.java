/*
 * Handles the publish button on the community main screen. When checkLogin() returns true it opens
 * TopicPublishActivity; otherwise the click does nothing here.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Intent;
import android.view.View;

class CommunityMainPublishListener implements View.OnClickListener {
    final CommunityMainActivity activity;

    CommunityMainPublishListener(CommunityMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin()) {
            activity.startActivity(new Intent(activity, TopicPublishActivity.class));
        }
    }
}
