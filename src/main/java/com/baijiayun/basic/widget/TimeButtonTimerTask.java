/*
 * On every timer run, posts an empty message to the button's handler, so each countdown tick runs
 * on the handler's thread.
 */
package com.baijiayun.basic.widget;

import java.util.TimerTask;

class TimeButtonTimerTask extends TimerTask {
    final TimeButton button;

    TimeButtonTimerTask(TimeButton button) {
        super();
        this.button = button;
    }

    public void run() {
        button.han.sendEmptyMessage(1);
    }
}
