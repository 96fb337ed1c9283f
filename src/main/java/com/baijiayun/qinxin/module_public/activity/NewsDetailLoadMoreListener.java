package com.baijiayun.qinxin.module_public.activity;

import android.support.annotation.NonNull;

import com.baijiayun.qinxin.module_public.mvp.contract.NewsDetailContact;

/**
 * Asks the presenter for comments with the arguments false and true.
 */
class NewsDetailLoadMoreListener implements com.scwang.smartrefresh.layout.c.d_2 {
  final NewsDetailActivity activity;

  NewsDetailLoadMoreListener(NewsDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * No state is read from the activity here, so each call makes the same request.
   */
  @Override
  public void b(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
    ((NewsDetailContact.INewsDetailPresenter) activity.mPresenter).getComment(false, true);
  }
}
