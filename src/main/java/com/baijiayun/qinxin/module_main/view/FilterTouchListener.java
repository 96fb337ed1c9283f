/*
 * Consumes only touch events whose action code is 4 and returns false for all others, so they get
 * normal handling.
 */
package com.baijiayun.qinxin.module_main.view;

import android.view.MotionEvent;
import android.view.View;

class FilterTouchListener implements View.OnTouchListener {
    final FilterPopupWindow filterWindow;

    FilterTouchListener(FilterPopupWindow filterWindow) {
        this.filterWindow = filterWindow;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == 4;
    }
}
