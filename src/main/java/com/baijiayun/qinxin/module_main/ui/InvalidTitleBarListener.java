/*
 * Handles title bar clicks on InvalidActivity: every click, whatever its action code or extra,
 * goes to the activity's back handling.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/*失效页面*/
class InvalidTitleBarListener implements TopBarView.OnTitleBarListener {
    final InvalidActivity activity;

    InvalidTitleBarListener(InvalidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
