/*
 * Animation listener that hides the owning drop-down menu's container only once the animation
 * ends, so it stays visible while the animation plays.
 */
package com.baijiayun.basic.widget.typeview;

import android.view.View;
import android.view.animation.Animation;

import com.baijiayun.basic.utils.SimpleAnimationListener;

class DropDownMenuHideListener extends SimpleAnimationListener {
    final BaseDropDownMenu dropDownMenu;

    DropDownMenuHideListener(BaseDropDownMenu baseDropDownMenu) {
        this.dropDownMenu = baseDropDownMenu;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the container also stops taking layout space.
        this.dropDownMenu.frameLayoutContainer.setVisibility(View.GONE);
    }
}
