/*
 * Treats every title bar action on the publish screen as back, ignoring the action and extra and
 * calling onBackPressed.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class TopicPublishTitleBarListener implements TopBarView.OnTitleBarListener {

    final TopicPublishActivity activity;

    TopicPublishTitleBarListener(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        this.activity.onBackPressed();
    }
}
