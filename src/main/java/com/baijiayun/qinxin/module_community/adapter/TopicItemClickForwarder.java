/*
 * Wraps an item click listener so that the position and the item it receives are relative to the
 * item list, not the header-based list.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

/**
 * content 数据项点击转发器
 */
class TopicItemClickForwarder extends CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean> {
    final TopicHeaderAdapter headerAdapter;
    final CommonRecyclerAdapter.OnItemClickListener listener;

    TopicItemClickForwarder(TopicHeaderAdapter topicHeaderAdapter, CommonRecyclerAdapter.OnItemClickListener itemClickListener) {
        this.headerAdapter = topicHeaderAdapter;
        this.listener = itemClickListener;
    }


    @Override
    public void onEvent(int position, View view, TopicInfoBean itemBean) {
        // A null listener drops the click. The passed itemBean is ignored and the item is
        // re-fetched from itemAdapter, so adapter position 3 reaches the listener as position 2
        // with item 2.
        if (listener != null)
            // headerView 占据 position
            listener.onEvent(position - 1, view, headerAdapter.itemAdapter.getItem(position - 1));
    }
}
