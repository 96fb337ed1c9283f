package com.baijiayun.basic.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ActivityFinishReceiver extends BroadcastReceiver {
  final BaseActivity activity;

  ActivityFinishReceiver(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Any broadcast it receives finishes the held activity; the intent is not read.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    activity.finish();
  }
}
