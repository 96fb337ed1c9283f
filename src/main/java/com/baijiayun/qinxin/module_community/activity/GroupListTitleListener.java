/*
 * Routes title-bar actions on the group list screen. Code 2 goes back, code 3 opens the user's own
 * group list, and any other code is ignored.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class GroupListTitleListener implements TopBarView.OnTitleBarListener {
    final GroupListActivity activity;

    GroupListTitleListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.onBackPressed();
        } else if (action == 3) {
            activity.startActivity(new Intent(activity, MyGroupListActivity.class));
        }
    }
}
