/*
 * Handles an action on a comment row. If no user is logged in, it sends the user to login and
 * stops. Otherwise it passes the row position and comment type to the presenter.
 */
package com.baijiayun.qinxin.module_public.activity;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_public.adapter.NewsCommentAdapter;

class NewsCommentDoCommentListener implements NewsCommentAdapter.OnDoCommentListener {
  final NewsDetailActivity activity;

  NewsCommentDoCommentListener(NewsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDoComment(int position, int commentType) {
    if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
      activity.jumpToLogin();
      return;
    }
    activity.mPresenter.doComment(position, commentType);
  }
}
