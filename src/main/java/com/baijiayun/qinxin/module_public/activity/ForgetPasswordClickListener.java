/*
 * Binds a login-screen view to the presenter's forgot-password handling. It holds the activity
 * only to reach that presenter on each click.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.qinxin.module_public.mvp.presenter.LoginPresent;

class ForgetPasswordClickListener implements View.OnClickListener {

    final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Handled entirely by LoginPresent.
     */
    @Override
    public void onClick(View v) {
        activity.mPresenter.handleForgetClick();
    }
}
