/*
 * Toggles one comment's oppose state locally, reports the change to the adapter's comment
 * listener, and redraws that row.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;

/**
 * 点击反对
 */
class NewsCommentOpposeClickListener implements View.OnClickListener {

    final NewsCommentAdapter adapter;
    final int position;

    NewsCommentOpposeClickListener(NewsCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mDoCommentListener == null || position < 0) {
            return;
        }

        NewsCommentBean commentBean = adapter.getItem(position);

        // Status 1 counts as set: status 1 with oppose 3 becomes status 2, oppose 2 and code 4;
        // any other status becomes 1, the count rises by one and code 3 is sent.
        boolean isHasSupport = commentBean.getOppose_status() == 1;

        commentBean.setOppose_status(isHasSupport?2:1);
        commentBean.setOppose(commentBean.getOppose() + (isHasSupport ? -1 : 1));

        adapter.mDoCommentListener.onDoComment(commentBean.getId(), isHasSupport ? 4 : 3);
        adapter.notifyItemChanged(position);
    }
}
