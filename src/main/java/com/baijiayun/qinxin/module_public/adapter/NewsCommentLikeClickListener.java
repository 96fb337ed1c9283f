/*
 * Toggles one comment's like state locally, reports the change to the adapter's comment listener,
 * and redraws that row.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;

/**
 * 点赞操作
 */
class NewsCommentLikeClickListener implements View.OnClickListener {

    final NewsCommentAdapter adapter;
    final int position;

    NewsCommentLikeClickListener   (NewsCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mDoCommentListener == null || position < 0) {
            return;
        }

        NewsCommentBean commentBean = adapter.getItem(position);

        // Status 1 counts as liked: status 1 with support 10 becomes status 2, support 9 and code
        // 2; any other status becomes 1, the count rises by one and code 1 is sent.
        boolean isHasSupport = commentBean.getLike_status() == 1;

        commentBean.setLike_status(isHasSupport?2:1);
        commentBean.setSupport(commentBean.getSupport() + (isHasSupport ? -1 : 1));

        adapter.mDoCommentListener.onDoComment(commentBean.getId(), isHasSupport ? 2 : 1);

        adapter.notifyItemChanged(position);

    }
}
