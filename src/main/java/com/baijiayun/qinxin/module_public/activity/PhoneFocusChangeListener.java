/*
 * Disables the phone field's bottom view while the field has focus and re-enables it when focus
 * leaves.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class PhoneFocusChangeListener implements View.OnFocusChangeListener {

    final LoginActivity activity;

    PhoneFocusChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.mPhoneBottomView.setEnabled(!hasFocus);
    }
}
