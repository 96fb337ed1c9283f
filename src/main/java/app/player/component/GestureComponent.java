/*
 * Turns gestures over an empty full-size view into play control. The last status and time events
 * give playing, position and duration. A double tap sends pause or replay, and a mostly horizontal
 * scroll moves the tracked position in proportion to the share of the width scrolled and sends it
 * as EVENT_SEEK. viewWidth and viewHeight are not written in this class.
 */
package app.player.component;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.videoplayer.player.PlayerStatus;

/**
 * Gestures over the video: a double tap pauses or plays on, a sideways drag seeks (the view's
 * width is the whole video).
 */
public class GestureComponent extends ComponentImpl {

    /**
     * Zero until set, and zero blocks seeking.
     */
    int viewWidth;
    int viewHeight;
    private boolean playing;
    private int position;
    private int duration;
    /**
     * Fractional seconds carried from one scroll callback to the next.
     */
    private float pendingSeek;

    public GestureComponent(Context context) {
        super(context, ComponentManager.GESTURE_COMPONENT);
    }

    @Override
    protected View onCreateComponentView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new SizeLayoutListener(this));
        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == PLAYER_EVENT_STATUS) {
            playing = bundle.getSerializable("serializable_data") == PlayerStatus.STATE_STARTED;
        } else if (eventCode == PLAYER_EVENT_TIME) {
            position = bundle.getInt("int_data");
            duration = bundle.getInt("int_arg");
        }
    }

    @Override
    public void onDoubleTap(MotionEvent e) {
        notifyReceiverEvent(playing ? EVENT_PAUSE : EVENT_REPLAY, null);
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (viewWidth > 0 && duration > 0 && Math.abs(distanceX) > Math.abs(distanceY)) {
            // distanceX is the previous minus the current x, so a drag to the right is negative
            // and adds time: with width 1000 and duration 600, 10 px right adds 6 s.
            pendingSeek -= distanceX * duration / viewWidth;
            int step = (int) pendingSeek;
            // The cast truncates toward zero: 2.7 steps 2 and keeps 0.7; -2.7 steps -2 and keeps
            // -0.7.
            pendingSeek -= step;
            // Clamped to 0..duration; the next time event overwrites position anyway.
            position = Math.max(0, Math.min(duration, position + step));
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", position);
            notifyReceiverEvent(EVENT_SEEK, bundle);
        }
    }
}
