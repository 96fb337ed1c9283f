/*
 * Tap handler for the splash countdown: it marks the click and navigates only if the countdown has
 * not already finished and navigated.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
    final SplanActivity activity;

    SplashClickListener(SplanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isClick = true;
        if (!activity.isFinsh) {
            activity.toActivity();
        }
    }
}
