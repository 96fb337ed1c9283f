/*
 * Applies only when centerSearchRightType is 1. It then shows ivVoice while the search field is
 * focused and holds text, and hides it otherwise. Other types leave the icon alone.
 */
package com.baijiayun.basic.widget;

import android.text.TextUtils;
import android.view.View;

class TopBarViewFocusListener implements View.OnFocusChangeListener {
    final TopBarView view;

    TopBarViewFocusListener(TopBarView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (view.centerSearchRightType == 1) {
            String content = view.etSearchHint.getText().toString();
            // Losing focus hides the icon even when text remains.
            if (hasFocus && !TextUtils.isEmpty(content)) {
                view.ivVoice.setVisibility(View.VISIBLE);
            } else {
                view.ivVoice.setVisibility(View.GONE);
            }
        }
    }
}
