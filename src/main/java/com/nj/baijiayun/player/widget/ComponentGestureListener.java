/*
 * Passes down, single tap, double tap and scroll gestures from the detector to the container's
 * component manager so components can react to them. Only onDown changes the result returned to
 * the detector; the other callbacks return the default.
 */
package com.nj.baijiayun.player.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ComponentGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ComponentContainer container;

    ComponentGestureListener(ComponentContainer container) {
        this.container = container;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        container.componentManager.dispatchDown(e);
        // The down event is always dispatched to components, but whether the gesture counts as
        // consumed follows gestureEnabled, so disabling gestures still lets components see the
        // down.
        return container.gestureEnabled;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        container.componentManager.dispatchSingleTapUp(e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        container.componentManager.dispatchDoubleTap(e);
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        container.componentManager.dispatchScroll(e1, e2, distanceX, distanceY);
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
