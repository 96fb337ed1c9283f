/*
 * Drives a CountdownView's animation by reposting message code 10 to itself every mUpdateTime
 * milliseconds, and on each tick advancing the view's progress and draw count and cutting its
 * remaining time, until progress reaches 100 or the view is cancelled.
 */
package com.baijiayun.qinxin.module_main.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CountdownHandler extends Handler {
    final CountdownView countdownView;

    CountdownHandler(CountdownView countdownView, Looper looper) {
        super(looper);
        this.countdownView = countdownView;
    }

    @Override
    public void handleMessage(Message msg) {
        int times;
        super.handleMessage(msg);
        if (msg.what == 10) {
            // Integer division, so mDrawTimes must be nonzero; with mDrawTimes 3 the step is 33,
            // and progress runs 33, 66, 99, 132, which takes four ticks.
            times = 100 / this.countdownView.mDrawTimes;
            this.countdownView.postInvalidate();
            this.countdownView.mCurrentDrawTimes++;
            this.countdownView.mProgress = this.countdownView.mProgress + times;
            this.countdownView.mTotalTime = this.countdownView.mTotalTime - this.countdownView.mUpdateTime;
            if (this.countdownView.mProgress < 100 && !this.countdownView.isCancel) {
                sendEmptyMessageDelayed(10, (long) this.countdownView.mUpdateTime);
            } else if (!this.countdownView.isCancel) {
                // Runs once, only when progress has reached 100 without cancellation.
                this.countdownView.mEndAction.onAction();
            }
        }
    }
}
