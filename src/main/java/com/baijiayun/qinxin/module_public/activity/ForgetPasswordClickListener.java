package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.qinxin.module_public.mvp.presenter.LoginPresent;

class ForgetPasswordClickListener implements View.OnClickListener {

    final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Handled entirely by LoginPresent. The cast throws if the presenter is another type.
     */
    @Override
    public void onClick(View v) {
        ((LoginPresent) activity.mPresenter).handleForgetClick();
    }
}
