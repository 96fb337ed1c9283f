/*
 * Keeps the activity's mPhoneBottomView enabled only while the watched view lacks focus, flipping
 * it on every focus change.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class PasswordPhoneFocusListener implements View.OnFocusChangeListener {
  final PasswordSettingsActivity activity;

  PasswordPhoneFocusListener(PasswordSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    activity.mPhoneBottomView.setEnabled(!hasFocus);
  }
}
