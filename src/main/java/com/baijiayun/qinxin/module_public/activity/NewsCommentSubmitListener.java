/*
 * Send-button handler for a new comment. It requires a logged-in user and trims the input. It
 * shows a toast when nothing is left, and otherwise submits the trimmed text through the
 * presenter.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.StringUtils;

class NewsCommentSubmitListener implements View.OnClickListener {
  final NewsDetailActivity activity;

  NewsCommentSubmitListener(NewsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
      activity.jumpToLogin();
      return;
    }
    String comment = activity.mCommentEdit.getText().toString().trim();
    // Because of the trim, input such as "   " becomes empty and is rejected with the toast.
    if (StringUtils.isEmpty(comment)) {
      activity.showShortToast("消息不能为空");
    } else {
      activity.mPresenter.submitComment(comment);
    }
  }
}
