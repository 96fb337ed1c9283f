/*
 * Switch listener for the eye-protection item: each toggle passes the new checked state, and the
 * fragment's context cast to Activity, to the EyeProtectOverlay singleton.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.app.Activity;

import com.baijiayun.qinxin.module_main.view.UserItemView;

import www.baijiayun.module_common.helper.EyeProtectOverlay;

class ProtectEyeCheckListener implements UserItemView.ICheck {
  final UserMainFragment fragment;

  ProtectEyeCheckListener(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void checked(boolean isCheck) {
    // The cast requires the fragment's context to be an Activity.
    EyeProtectOverlay.getInstance().updateOverlay((Activity) fragment.getContext(), isCheck);
  }
}
