/*
 * Title-bar handler: action 2 closes the screen, and action 4 fetches share info for logged-in
 * users or sends others to login. Every other action value is ignored.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.TopBarView;

class NewsDetailTitleBarListener implements TopBarView.OnTitleBarListener {
  final NewsDetailActivity activity;

  NewsDetailTitleBarListener(NewsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.finish();
    } else if (action == 4) {
      if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
        activity.jumpToLogin();
        return;
      }
      activity.mPresenter.getShareInfo();
    }
  }
}
