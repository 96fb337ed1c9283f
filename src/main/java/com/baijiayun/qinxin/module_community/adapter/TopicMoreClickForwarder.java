/*
 * Sends a header "more" click on to the moreClickListener that the TopicHeaderAdapter holds when
 * the click happens.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.view.View;

/**
 * Topic header 点击更多转发
 */
class TopicMoreClickForwarder implements View.OnClickListener {
    final TopicHeaderAdapter adapter;

    TopicMoreClickForwarder(TopicHeaderAdapter topicHeaderAdapter) {
        adapter = topicHeaderAdapter;
    }

    @Override
    public void onClick(View v) {
        // The field is read on every click, so a listener set after construction still works; a
        // null one drops the click.
        if (adapter.moreClickListener != null)
            adapter.moreClickListener.onClick(v);
    }
}
