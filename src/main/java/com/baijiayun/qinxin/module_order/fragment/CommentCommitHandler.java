/*
 * Checks a comment submitted from the comment dialog and forwards it to the order list's
 * presenter, together with the order values captured at construction.
 */
package com.baijiayun.qinxin.module_order.fragment;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.dialog.CommentDialog;

class CommentCommitHandler implements CommentDialog.CommentCommitListener {

    final OrderListFragment fragment;
    final String orderNum;
    final int shopId;
    final int shopType;
    final int courseId;

    CommentCommitHandler(OrderListFragment fragment, String order, int orderId, int orderType, int packageId) {
        this.fragment = fragment;
        this.orderNum = order;
        this.shopId = orderId;
        this.shopType = orderType;
        this.courseId = packageId;
    }

    @Override
    public void commentCommit(String content, int score) {
        // An empty comment stops here with a prompt to the user, so no request is sent; the score
        // is passed on without any check.
        if (StringUtils.isEmpty(content)) {
            fragment.showToastMsg("请输入评价内容！");
        } else {
            fragment.mPresenter.postComment(orderNum, content, score, shopId, shopType, courseId);
        }
    }
}
