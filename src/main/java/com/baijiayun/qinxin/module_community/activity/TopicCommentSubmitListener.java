/*
 * Sends a comment on the topic. A user who is not logged in is sent to login first, and blank or
 * whitespace-only text shows a toast. Otherwise the trimmed text goes to the presenter together
 * with currentReplyComment, as set by TopicCommentItemClickListener.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.StringUtils;

class TopicCommentSubmitListener implements View.OnClickListener {

    final TopicDetailActivity activity;

    TopicCommentSubmitListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            this.activity.jumpToLogin();
            return;
        }
        String content = this.activity.mCommentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content))
            this.activity.showShortToast("消息不能为空");
        else
            this.activity.mPresenter.submitComment(content, this.activity.currentReplyComment);
    }
}
