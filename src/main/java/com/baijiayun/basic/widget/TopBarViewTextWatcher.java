/*
 * Updates the ivVoice icon after every edit of the search text. Only afterTextChanged does any
 * work; the other two callbacks are empty.
 */
package com.baijiayun.basic.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baijiayun.basic.R;

class TopBarViewTextWatcher implements TextWatcher {
    final TopBarView view;

    TopBarViewTextWatcher(TopBarView view) {
        this.view = view;
    }

    private void handleVoiceWithType(Editable s) {
        // Type 0 keeps the icon in place and swaps its image: the voice image while the text is
        // empty, the delete image once text exists.
        if (view.centerSearchRightType == 0) {
            if (TextUtils.isEmpty(s)) {
                view.ivVoice.setImageResource(R.drawable.comm_titlebar_voice);
            } else {
                view.ivVoice.setImageResource(R.drawable.comm_titlebar_delete_normal);
            }
        } else {
            if (TextUtils.isEmpty(s)) {
                view.ivVoice.setVisibility(View.GONE);
            } else {
                view.ivVoice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleVoiceWithType(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
