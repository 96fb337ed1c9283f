/*
 * Click handler for the join-VIP area: logged-out users are sent to login, and everyone else goes
 * to the member center route.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;

class MemberCenterClickListener implements View.OnClickListener {
  final UserMainFragment fragment;

  MemberCenterClickListener(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // No stored user info counts as logged out, and the return keeps the member center from
    // opening.
    if (AppUserInfoHelper.getInstance().getUserInfo() == null) {//没有登录
      fragment.jumpToLogin();
      return;
    }
    ARouter.getInstance().build("/user/membercenter").navigation();
  }
}
