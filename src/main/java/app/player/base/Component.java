package app.player.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import lib.player.component.base.listener.OnReceiverEventListener;

/**
 * A layer of the player's screen (loading, controller, error ...): it shows a view, hears the
 * player's events and the other components' events and gestures, and sends events of its own.
 */
public interface Component {

    String getKey();

    View getView();

    void setOnReceiverEventListener(OnReceiverEventListener listener);

    /** An event of the player (its status, time, buffering). */
    void onPlayerEvent(int eventCode, Bundle bundle);

    /** An event a component sent. */
    void onReceiverEvent(int eventCode, Bundle bundle);

    void onDown(MotionEvent e);

    void onSingleTapUp(MotionEvent e);

    void onDoubleTap(MotionEvent e);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
