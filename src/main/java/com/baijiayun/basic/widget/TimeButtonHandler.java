/*
 * Performs one countdown tick per message: it shows the remaining whole seconds plus the suffix
 * text, then takes a second off time.
 */
package com.baijiayun.basic.widget;

import android.os.Handler;
import android.os.Message;

class TimeButtonHandler extends Handler {
    final TimeButton button;

    TimeButtonHandler(TimeButton button) {
        super();
        this.button = button;
    }

    public void handleMessage(Message msg) {
        button.setText(button.time / 1000L + button.textafter);
        button.time -= 1000L;
        // With time 1000, the tick shows 1 and leaves 0. The next tick writes 0, goes negative,
        // and at once restores the start text and re-enables the button.
        if (button.time < 0L) {
            button.setEnabled(true);
            button.setText(button.textbefore);
            button.clearTimer();
        }

    }
}
