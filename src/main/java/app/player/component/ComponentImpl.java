package app.player.component;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

import app.player.base.Component;
import lib.player.component.base.listener.OnReceiverEventListener;

/**
 * What the components share: their key, their view (made once), the event codes, and sending an
 * event. Player events and gestures do nothing unless a component takes them.
 */
public abstract class ComponentImpl implements Component {

    /** Events a component sends; ReceiverEventDispatcher acts on them (int_data, float_data, serializable_data). */
    public static final int EVENT_SEEK = -80002;
    public static final int EVENT_PAUSE = -80003;
    public static final int EVENT_REPLAY = -80004;
    public static final int EVENT_RATE = -80008;
    public static final int EVENT_DEFINITION = -80009;
    public static final int EVENT_RETRY = -80015;
    /** Asks the menu to show the rates (int_data 0) or the definitions (1). */
    public static final int EVENT_SHOW_MENU = -80020;
    /** The player's status (serializable_data; when prepared also list_data, the definitions). */
    public static final int PLAYER_EVENT_STATUS = -99031;
    /** The player's position (int_data) and duration (int_arg), in seconds. */
    public static final int PLAYER_EVENT_TIME = -99019;
    public static final int PLAYER_EVENT_BUFFERING_START = -80010;
    public static final int PLAYER_EVENT_BUFFERING_END = -80011;

    protected final Context context;
    private final String key;
    private View view;
    private OnReceiverEventListener onReceiverEventListener;

    protected ComponentImpl(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    protected abstract View onCreateComponentView(Context context);

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = onCreateComponentView(context);
        }
        return view;
    }

    @Override
    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        onReceiverEventListener = listener;
    }

    /** Always with a bundle, so that the receiver's private event key is reset each time. */
    protected void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (onReceiverEventListener != null) {
            onReceiverEventListener.onReceiverEvent(eventCode, bundle == null ? new Bundle() : bundle);
        }
    }

    protected static String time(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onDown(MotionEvent e) {
    }

    @Override
    public void onSingleTapUp(MotionEvent e) {
    }

    @Override
    public void onDoubleTap(MotionEvent e) {
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    }
}
