/*
 * Listener for the controller's bottom container during its show or hide animation. For a show it
 * makes the container VISIBLE when the animation starts. For a hide it sets the container GONE
 * only after the animation ends, so the hide animation plays on a view that is still shown.
 */
package app.player.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BottomVisibilityListener extends AnimatorListenerAdapter {
    /**
     * True for a show animation, false for a hide. It is fixed for the life of each listener.
     */
    final boolean visible;
    final ControllerComponent controller;

    BottomVisibilityListener(ControllerComponent controller, boolean visible) {
        this.controller = controller;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (this.visible) {
            this.controller.bottomContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!this.visible) {
            this.controller.bottomContainer.setVisibility(View.GONE);
        }

    }
}
