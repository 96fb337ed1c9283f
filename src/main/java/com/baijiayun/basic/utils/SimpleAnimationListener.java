package com.baijiayun.basic.utils;

import android.view.animation.Animation;

/**
 * An AnimationListener that does nothing, so subclasses override only the events they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    public SimpleAnimationListener() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
