/*
 * Checks the phone field before asking the presenter to send a verification code.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.utils.PhoneUtils;

class SendCodeClickListener implements View.OnClickListener {

    final LoginActivity activity;

    SendCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneNumStr = activity.phoneNum.getText().toString().trim();
        // The trimmed number must be non-empty and pass isMobileNO. Each failure shows its own
        // toast and stops, so the presenter receives only a number that passed both checks.
        if (TextUtils.isEmpty(phoneNumStr)) {
            activity.showToastMsg("手机号不能为空");
            return;
        }
        if (!PhoneUtils.newInstance().isMobileNO(phoneNumStr)) {
            activity.showToastMsg("手机号不正确");
            return;
        }

        activity.mPresenter.sendCode(phoneNumStr);
    }
}
