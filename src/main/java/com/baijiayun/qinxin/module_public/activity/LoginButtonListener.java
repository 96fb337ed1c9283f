/*
 * Validates the login form before asking the presenter to log in.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.utils.PhoneUtils;

class LoginButtonListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneNumStr = activity.phoneNum.getText().toString().trim();
        String passWordStr = activity.passWord.getText().toString().trim();
        // Both fields are trimmed, so whitespace-only input counts as empty. The empty check runs
        // before the format check, so at most one toast appears per click.
        if (TextUtils.isEmpty(phoneNumStr) || TextUtils.isEmpty(passWordStr)) {
            activity.showToastMsg("手机号或密码不能为空");
            return;
        }
        if (!PhoneUtils.newInstance().isMobileNO(phoneNumStr)) {
            activity.showToastMsg("手机号不正确");
            return;
        }

        // Only a non-empty password with a phone number that passes isMobileNO reaches the
        // presenter.
        activity.mPresenter.login(phoneNumStr, passWordStr);
    }
}
