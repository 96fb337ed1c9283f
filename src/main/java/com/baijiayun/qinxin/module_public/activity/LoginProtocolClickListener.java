/*
 * Asks the login presenter to fetch the login protocol each time its view is clicked. It holds no
 * state.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class LoginProtocolClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginProtocolClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.getLoginProtocol();
    }
}
