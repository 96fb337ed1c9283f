/*
 * Handles the share button on the topic detail screen. It asks the presenter for share info with
 * no login check, unlike the star and top-rate buttons.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

class TopicDetailShareClickListener implements View.OnClickListener {
    final TopicDetailActivity activity;

    TopicDetailShareClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.getShareInfo();
    }
}
