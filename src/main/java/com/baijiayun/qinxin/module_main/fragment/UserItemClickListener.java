/*
 * Shared click handler for the user page's list items: logged-out users go to login, and otherwise
 * the router opens the path handed in by the clicked item.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_main.view.UserItemView;

class UserItemClickListener implements UserItemView.OnItemClickListener {
  final UserMainFragment fragment;

  UserItemClickListener(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(String path, View v) {
    // Missing user info means logged out, and the early return skips navigation.
    if (AppUserInfoHelper.getInstance().getUserInfo() == null) {//没有登录
      fragment.jumpToLogin();
      return;
    }
    ARouter.getInstance().build(path).navigation();
  }
}
