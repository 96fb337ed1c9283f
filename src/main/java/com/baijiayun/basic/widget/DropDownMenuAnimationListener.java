/*
 * Hides the owning DropDownMenu's frameLayoutContainer when an animation ends. Only the end
 * callback is overridden from SimpleAnimationListener.
 */
package com.baijiayun.basic.widget;

import android.view.View;
import android.view.animation.Animation;

import com.baijiayun.basic.utils.SimpleAnimationListener;

class DropDownMenuAnimationListener extends SimpleAnimationListener {
    final DropDownMenu menu;

    DropDownMenuAnimationListener(DropDownMenu menu) {
        super();
        this.menu = menu;
    }

    /**
     * GONE rather than INVISIBLE also removes the container from layout.
     */
    public void onAnimationEnd(Animation animation) {
        menu.frameLayoutContainer.setVisibility(View.GONE);
    }
}
