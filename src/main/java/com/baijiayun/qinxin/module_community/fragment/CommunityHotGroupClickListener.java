/*
 * Opens the group topic screen when a group row in the hot community list is tapped. The tapped
 * group bean is passed in the intent under the key "group_info".
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_community.activity.GroupTopicActivity;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

class CommunityHotGroupClickListener extends CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean> {
    final CommunityHotFragment fragment;

    CommunityHotGroupClickListener(CommunityHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int position, View itemView, GroupInfoBean itemBean) {
        Intent intent = new Intent(fragment.mActivity, GroupTopicActivity.class);
        // The whole bean goes into the intent rather than only an id, so the group screen receives
        // the list's group data directly.
        intent.putExtra("group_info", itemBean);
        fragment.startActivity(intent);
    }
}
