/*
 * Submit handler for FeedBackactivity: it trims the entered text, shows a short toast if nothing
 * remains, and otherwise sends the current user's uid and the text to the presenter's setOpinion.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.helper.AppUserInfoHelper;

import java.util.HashMap;
import java.util.Map;

class FeedBackSubmitListener implements View.OnClickListener {
  final FeedBackactivity activity;

  FeedBackSubmitListener(FeedBackactivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    String content = activity.content.getText().toString().trim();
    // Whitespace-only input counts as empty because of the trim above.
    if (TextUtils.isEmpty(content)) {
      activity.showShortToast("不能为空");
    } else {
      Map<String, String> params = new HashMap<>();
      params.put("user_id", AppUserInfoHelper.getInstance().getUserInfo().getUid());
      params.put("feedback_info", content);
      activity.mPresenter.setOpinion(params);
    }
  }
}
