/*
 * Opens the "/public/password" route through ARouter with the int extra "type" set to 0; the
 * stored activity plays no part in the navigation.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

class SettingsPasswordClickListener implements View.OnClickListener {
  final SettingsActivity activity;

  SettingsPasswordClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Postcard postcard = ARouter.getInstance().build("/public/password");
    postcard.withInt("type", 0);
    postcard.navigation();
  }
}
