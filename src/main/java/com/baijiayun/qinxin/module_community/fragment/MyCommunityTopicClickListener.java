/*
 * Opens the topic detail screen from the my-community list, passing getQuestion_id() under
 * "extra_topic_id". The screen is started for a result so that the fragment can react when it
 * returns.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_community.activity.TopicDetailActivity;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

class MyCommunityTopicClickListener extends CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean> {
    final MyCommunityFragment fragment;

    MyCommunityTopicClickListener(MyCommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int position, View itemView, TopicInfoBean itemBean) {
        Intent intent = new Intent(fragment.mActivity, TopicDetailActivity.class);
        intent.putExtra("extra_topic_id", itemBean.getQuestion_id());
        // Request code 23 must match the code the fragment checks when the result comes back.
        fragment.startActivityForResult(intent, 23);
    }
}
