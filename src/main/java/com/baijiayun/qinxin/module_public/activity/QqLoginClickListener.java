/*
 * Starts QQ login. The loading view appears and the qqLogin flag is set before the SDK call, so
 * the result callback accepts the answer.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class QqLoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    QqLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadV();
        activity.qqLogin = true;
        activity.qqLogin();
    }
}
