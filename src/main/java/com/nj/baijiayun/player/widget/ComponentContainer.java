/*
 * Lays the component views over the player view and routes events both ways. attach adds every
 * component from the manager and gives each one the same receiver for its own events.
 * sendPlayerEvent fans a player event out to all of them, and touches go to a gesture detector.
 * attach must run before sendPlayerEvent, since the manager is only set there.
 */
package com.nj.baijiayun.player.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.player.base.Component;
import app.player.base.ComponentVisitor;
import app.player.component.ComponentManager;
import lib.player.component.base.listener.OnReceiverEventListener;

/**
 * Holds the components' views over the player, hands them the player's events and the gestures,
 * and passes their events on (ComponentEventReceiver).
 */
public class ComponentContainer extends FrameLayout {

    ComponentManager componentManager;
    OnReceiverEventListener onComponentEventListener;
    String privateEventKey;
    boolean gestureEnabled = true;
    private final GestureDetector gestureDetector;

    public ComponentContainer(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new ComponentGestureListener(this));
    }

    public void attach(BaseVideoView view, ComponentManager manager) {
        componentManager = manager;
        final OnReceiverEventListener receiver = new ComponentEventReceiver(this);
        manager.forEach(new ComponentVisitor() {
            @Override
            public void visit(Component component) {
                // Added in the manager's visiting order, so in this FrameLayout a later component
                // draws above an earlier one.
                addView(component.getView());
                component.setOnReceiverEventListener(receiver);
            }
        });
    }

    public void setOnComponentEventListener(OnReceiverEventListener listener) {
        onComponentEventListener = listener;
    }

    public void setGestureEnable(boolean enable) {
        gestureEnabled = enable;
    }

    public void sendPlayerEvent(final int eventCode, final Bundle bundle) {
        componentManager.forEach(new ComponentVisitor() {
            @Override
            public void visit(Component component) {
                // Every component gets the same Bundle instance, so one that changes it changes
                // what later components see.
                component.onPlayerEvent(eventCode, bundle);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The container keeps the touch stream only if the detector reports the down event as
        // handled.
        return gestureDetector.onTouchEvent(event);
    }
}
