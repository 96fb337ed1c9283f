/*
 * When the keyboard's search action fires and a listener is set, reports the search field's
 * current text to the TopBarView listener.
 */
package com.baijiayun.basic.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class TopBarViewEditorActionListener implements TextView.OnEditorActionListener {
    final TopBarView view;

    TopBarViewEditorActionListener(TopBarView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (view.listener != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
            view.listener.onClicked(v, 6,
                    view.etSearchHint.getText().toString());
        }

        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
