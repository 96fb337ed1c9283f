/*
 * Opens the topic detail screen when a topic row in the hot list is tapped. Only the topic's id is
 * passed, under the key "extra_topic_id".
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_community.activity.TopicDetailActivity;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

class CommunityHotTopicClickListener extends CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean> {

    final CommunityHotFragment fragment;

    CommunityHotTopicClickListener(CommunityHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int position, View itemView, TopicInfoBean itemBean) {
        Intent intent = new Intent(fragment.mActivity, TopicDetailActivity.class);
        // This list uses getId(), while the my-community list sends getQuestion_id() under the
        // same key for the same bean type.
        intent.putExtra("extra_topic_id", itemBean.getId());
        fragment.startActivity(intent);
    }
}
