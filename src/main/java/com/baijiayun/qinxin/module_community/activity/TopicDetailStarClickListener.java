/*
 * Handles the star button on the topic detail screen. The presenter's handleStar runs only after
 * checkLogin() returns true.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

class TopicDetailStarClickListener implements View.OnClickListener {
    final TopicDetailActivity activity;

    TopicDetailStarClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin()) {
            activity.mPresenter.handleStar();
        }
    }
}
