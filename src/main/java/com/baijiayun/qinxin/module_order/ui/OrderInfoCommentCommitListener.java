/*
 * Receives the text and star rating from CommentDialog and passes them to the OrderInfoActivity
 * presenter's postComment.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.dialog.CommentDialog;

class OrderInfoCommentCommitListener implements CommentDialog.CommentCommitListener {
    final OrderInfoActivity activity;

    OrderInfoCommentCommitListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void commentCommit(String comment, int star) {
        // Empty text stops here with a toast prompt, so no comment without content is posted. The
        // star value is not checked.
        if (StringUtils.isEmpty(comment)) {
            activity.showToastMsg("请输入评价内容！");
            return;
        }
        activity.mPresenter.postComment(comment, star);
    }
}
