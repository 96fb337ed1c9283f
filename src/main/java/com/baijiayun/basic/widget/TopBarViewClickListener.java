/*
 * Makes the search field's cursor visible whenever the view this is attached to is clicked.
 */
package com.baijiayun.basic.widget;

import android.view.View;

class TopBarViewClickListener implements View.OnClickListener {
    final TopBarView view;

    TopBarViewClickListener(TopBarView view) {
        this.view = view;
    }

    public void onClick(View v) {
        view.etSearchHint.setCursorVisible(true);
    }
}
