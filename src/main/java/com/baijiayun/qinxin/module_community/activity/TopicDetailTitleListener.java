/*
 * A title-bar handler for the topic detail screen. Action 2 finishes the activity rather than
 * calling onBackPressed, and action 4 only sends a logged-out user to login.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.TopBarView;

class TopicDetailTitleListener implements TopBarView.OnTitleBarListener {
    final TopicDetailActivity activity;

    TopicDetailTitleListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        } else if (action == 4) {
            // For a logged-in user, this listener gives no response to action 4.
            if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                activity.jumpToLogin();
            }
        }
    }
}
