/*
 * Tapping a comment in the topic detail list marks it as the comment to reply to and focuses the
 * comment box; TopicCommentSubmitListener later sends that stored comment along with the text.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;

class TopicCommentItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<TopicCommentBean> {

    final TopicDetailActivity activity;

    TopicCommentItemClickListener(TopicDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, View view, TopicCommentBean topicCommentBean) {
        this.activity.currentReplyComment = topicCommentBean;
        this.activity.mCommentEt.requestFocus();
    }
}
