/*
 * Handles the top-rate button on the topic detail screen. The presenter's topRate runs only after
 * checkLogin() returns true.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

class TopicDetailTopRateClickListener implements View.OnClickListener {
    final TopicDetailActivity activity;

    TopicDetailTopRateClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin()) {
            activity.mPresenter.topRate();
        }
    }
}
