/*
 * Click listener that closes the given WXPayEntryActivity, which attaches it to its pay button.
 */
package com.baijiayun.qinxin.wxapi;

import android.view.View;

class CloseOnClickListener implements View.OnClickListener {

    final WXPayEntryActivity activity;

    CloseOnClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
