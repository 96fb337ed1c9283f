/*
 * Title-bar listener for WXPayEntryActivity that finishes the activity when the bar reports action
 * 2 and ignores every other action.
 */
package com.baijiayun.qinxin.wxapi;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * 头部监听器
 */
class TopBarCloseListener implements TopBarView.OnTitleBarListener {

    final WXPayEntryActivity activity;

    TopBarCloseListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
