/*
 * Send-code handler for PasswordSettingsActivity. It checks the trimmed phone number here and only
 * then asks the presenter to send a verification code.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.basic.utils.PhoneUtils;

class PhoneSendCodeClickListener implements View.OnClickListener {
    final PasswordSettingsActivity activity;

    PhoneSendCodeClickListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phoneNumText = activity.mPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumText)) {
            //表示手机号未输入
            activity.showToastMsg("手机号不能为空");
            return;
        }
        // Reached only with non-empty input; a number that PhoneUtils rejects gets a toast and no
        // request.
        if (!PhoneUtils.newInstance().isMobileNO(phoneNumText)) {
            //手机号输入不正确
            activity.showToastMsg("手机号不正确");
            return;
        }
        //开始获取验证码
        activity.mPresenter.handleSendCode(phoneNumText);
    }
}
