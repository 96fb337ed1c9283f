/*
 * Listener for the controller group during its show or hide animation. For a show it makes the
 * group VISIBLE as the animation starts. For a hide it sets the group GONE only after the
 * animation ends, so the hide animation plays on a view that is still shown.
 */
package app.player.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class GroupVisibilityListener extends AnimatorListenerAdapter {
    /**
     * True for a show animation, false for a hide. It is fixed for each listener instance.
     */
    final boolean visible;
    final ControllerComponent controller;

    GroupVisibilityListener(ControllerComponent controller, boolean visible) {
        this.controller = controller;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (this.visible) {
            this.controller.controllerGroup.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!this.visible) {
            this.controller.controllerGroup.setVisibility(View.GONE);
        }

    }
}
