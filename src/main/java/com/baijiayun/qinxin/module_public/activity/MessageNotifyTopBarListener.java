/*
 * Handles the message screen's top bar. Only action code 2 acts, finishing the screen directly
 * rather than through onBackPressed, and other codes fall through.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MessageNotifyTopBarListener implements TopBarView.OnTitleBarListener {

    final MessageNotifyActivity activity;

    MessageNotifyTopBarListener(MessageNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                activity.finish();
                break;
        }
    }
}
