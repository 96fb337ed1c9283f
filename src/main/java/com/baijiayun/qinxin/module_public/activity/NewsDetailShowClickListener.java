/*
 * Click handler that only calls the activity's showDetailView.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class NewsDetailShowClickListener implements View.OnClickListener {
  final NewsDetailActivity activity;

  NewsDetailShowClickListener(NewsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showDetailView();
  }
}
