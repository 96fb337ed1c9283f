/*
 * A title-bar handler for the group topic screen. Action 2 goes back, action 4 is handed to the
 * presenter's handleAllUserClick, and other action codes do nothing.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class GroupTopicTitleListener implements TopBarView.OnTitleBarListener {
    final GroupTopicActivity activity;

    GroupTopicTitleListener(GroupTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.onBackPressed();
        } else if (action == 4) {
            activity.mPresenter.handleAllUserClick();
        }
    }
}
