/*
 * Passes a click from the inner topic adapter to that adapter's onItemClickListener, adding the
 * matching mItems entry.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * Topic Adapter 内部点击事件装饰器 Forwarder 【转发器】
 */
class TopicAdapterClickForwarder extends CommonRecyclerAdapter.OnClickListener {
    final TopicHeaderAdapter.TopicAdapter topicAdapter;

    TopicAdapterClickForwarder(TopicHeaderAdapter.TopicAdapter topicAdapter) {
        this.topicAdapter = topicAdapter;
    }

    @Override
    public void onClick(int position, View view) {
        // The item is taken from index position - 1, so position 1 gives mItems entry 0, while the
        // listener still receives the unshifted position.
        if (topicAdapter.onItemClickListener != null)
            topicAdapter.onItemClickListener.onEvent(position, view, topicAdapter.mItems.get(position - 1));
    }
}
