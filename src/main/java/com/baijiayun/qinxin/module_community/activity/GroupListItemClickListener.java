/*
 * Opens the group topic screen when a row in the group list is tapped, passing along that row's
 * group.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

class GroupListItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean> {
    final GroupListActivity activity;

    GroupListItemClickListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, View v, GroupInfoBean itemData) {
        Intent intent = new Intent(activity, GroupTopicActivity.class);
        // The whole GroupInfoBean is sent under the "group_info" key, so the receiving screen must
        // read it with the same key.
        intent.putExtra("group_info", itemData);
        activity.startActivity(intent);
    }
}
