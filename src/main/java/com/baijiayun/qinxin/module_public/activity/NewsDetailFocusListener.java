/*
 * When the comment box gains focus, shows the activity's background view and send button; losing
 * focus does not hide them.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class NewsDetailFocusListener implements View.OnFocusChangeListener {
  final NewsDetailActivity activity;

  NewsDetailFocusListener(NewsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      activity.mBgView.setVisibility(View.VISIBLE);
      activity.mSendTxt.setVisibility(View.VISIBLE);
    }
  }
}
