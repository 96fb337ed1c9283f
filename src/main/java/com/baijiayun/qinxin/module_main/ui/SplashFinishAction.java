/*
 * Countdown-end action: marks the countdown finished and navigates only if a tap has not already
 * done so.
 */
package com.baijiayun.qinxin.module_main.ui;

import com.baijiayun.qinxin.module_main.call.Action;

class SplashFinishAction implements Action {
    final SplanActivity activity;
    SplashFinishAction(SplanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.isFinsh = true;
        if (!activity.isClick) {
            activity.toActivity();
        }
    }
}
