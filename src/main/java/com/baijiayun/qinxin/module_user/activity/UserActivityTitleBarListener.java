/*
 * Title-bar listener for UserActivity that closes the screen on one action code.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class UserActivityTitleBarListener implements TopBarView.OnTitleBarListener {
    final UserActivity activity;

    UserActivityTitleBarListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only action 2 finishes the activity; every other code is ignored.
        if (action == 2) {
            activity.finish();
        }
    }
}
