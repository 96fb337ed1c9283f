package com.baijiayun.qinxin.module_public.activity;

import android.support.annotation.NonNull;

/**
 * Loads the next page of comments when the list is pulled up at its end.
 */
class NewsDetailLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
  final NewsDetailActivity activity;

  NewsDetailLoadMoreListener(NewsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
    activity.mPresenter.getComment(false, false);
  }
}
