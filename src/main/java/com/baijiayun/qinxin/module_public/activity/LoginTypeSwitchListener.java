/*
 * Lets a click on the login screen trigger a login-type switch. The switch itself, and any state
 * it involves, belong to the presenter.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.qinxin.module_public.mvp.presenter.LoginPresent;

class LoginTypeSwitchListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginTypeSwitchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.changeLoginType();
    }
}
