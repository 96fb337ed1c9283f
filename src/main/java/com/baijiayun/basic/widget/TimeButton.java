package com.baijiayun.basic.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.baijiayun.basic.R;

import java.util.Timer;

/**
 * Button that counts down after a click: it is disabled and shows the remaining seconds followed
 * by textafter, then shows textbefore again and is enabled (see TimeButtonHandler).
 */
public class TimeButton extends Button {

    private static final long LENGTH = 60 * 1000L;

    /**
     * Milliseconds left in the running countdown.
     */
    long time;
    String textafter;
    String textbefore;
    final Handler han = new TimeButtonHandler(this);
    private Timer timer;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textbefore = context.getString(R.string.basic_widget_get_code);
        textafter = context.getString(R.string.basic_widget_count_down);
        if (getText() == null || getText().length() == 0) {
            setText(textbefore);
        } else {
            textbefore = getText().toString();
        }
    }

    /**
     * Starts the countdown, then runs the click listener.
     */
    @Override
    public boolean performClick() {
        if (isEnabled() && timer == null) {
            time = LENGTH;
            setEnabled(false);
            timer = new Timer();
            timer.schedule(new TimeButtonTimerTask(this), 0, 1000L);
        }
        return super.performClick();
    }

    /**
     * Stops the countdown timer.
     */
    void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        han.removeMessages(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        super.onDetachedFromWindow();
    }
}
