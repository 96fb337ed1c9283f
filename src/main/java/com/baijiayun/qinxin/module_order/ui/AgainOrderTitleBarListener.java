/*
 * Title-bar listener for AgainOrderActivity that finishes the activity only when the reported
 * action is 2. Other actions and the extra string are ignored.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class AgainOrderTitleBarListener implements TopBarView.OnTitleBarListener {
    final AgainOrderActivity activity;

    AgainOrderTitleBarListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        }
    }
}
