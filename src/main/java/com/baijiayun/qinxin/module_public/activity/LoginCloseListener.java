/*
 * Closes the login screen when its view is clicked, with no result set and no presenter call.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
