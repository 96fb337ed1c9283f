/*
 * Submit handler for PasswordSettingsActivity. It reads phone, code, password and confirmation,
 * trims each, and hands all four to the presenter's handleSubmit without checking any of them
 * itself.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class PasswordSubmitClickListener implements View.OnClickListener {
    final PasswordSettingsActivity activity;

    PasswordSubmitClickListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phoneStr = activity.mPhoneEdit.getText().toString().trim();
        String codeStr = activity.mCodeEdit.getText().toString().trim();
        String pwd = activity.mPwdEdit.getText().toString().trim();
        String pwdConfirm = activity.mPwdConfirmEdit.getText().toString().trim();
        activity.mPresenter.handleSubmit(phoneStr, codeStr, pwd, pwdConfirm);
    }
}
