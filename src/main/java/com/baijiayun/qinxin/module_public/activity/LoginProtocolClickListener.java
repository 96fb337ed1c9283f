package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.qinxin.module_public.mvp.presenter.LoginPresent;

class LoginProtocolClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginProtocolClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter must be a LoginPresent, or this cast throws ClassCastException on click.
     */
    @Override
    public void onClick(View v) {
        ((LoginPresent) activity.mPresenter).getLoginProtocol();
    }
}
