/*
 * Click handler for the hot fragment's entry to the full group list. It opens the group list
 * screen only when the fragment's checkLogin() returns true, and otherwise does nothing here.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.qinxin.module_community.activity.GroupListActivity;

class CommunityHotGroupListClickListener implements View.OnClickListener {

    final CommunityHotFragment fragment;

    CommunityHotGroupListClickListener(CommunityHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.checkLogin()) {
            fragment.startActivity(new Intent(fragment.mActivity, GroupListActivity.class));
        }
    }
}
