/*
 * RxBus consumer that, on each refresh-user event, shows or hides the user page's tip based on the
 * stored user profile.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.rxbus.taskBean.RxRefreshUser;

class RefreshUserConsumer implements io.reactivex.functions.Consumer<RxRefreshUser> {
  final UserMainFragment fragment;

  RefreshUserConsumer(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(RxRefreshUser rxLoginBean) throws Exception {
    // The stored user info is dereferenced directly, so events must arrive only while a user is
    // logged in.
    String mCurrentUserNiceName = AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName();
    int mCurrentUserGradeId = AppUserInfoHelper.getInstance().getUserInfo().getGradeId();
    // The tip shows if the nickname is empty or the grade id is 0. For example, an empty nickname
    // with grade 3 shows it, and a set nickname with grade 3 hides it.
    if (TextUtils.isEmpty(mCurrentUserNiceName) || mCurrentUserGradeId == 0) {
      fragment.mUserTipTv.setVisibility(View.VISIBLE);
    } else {
      fragment.mUserTipTv.setVisibility(View.GONE);
    }
  }
}
