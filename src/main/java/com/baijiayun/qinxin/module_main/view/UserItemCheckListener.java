/*
 * Reacts to the row's switch. When a check callback is set, it saves the new state through
 * ProtectEyesSettings and then passes that state to the callback. With no callback, toggling saves
 * nothing.
 */
package com.baijiayun.qinxin.module_main.view;

import android.widget.CompoundButton;

import www.baijiayun.module_common.helper.ProtectEyesSettings;

class UserItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UserItemView userItemView;

    UserItemCheckListener(UserItemView userItemView) {
        this.userItemView = userItemView;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (this.userItemView.iCheck != null) {
            ProtectEyesSettings.setProtectEyes(b);
            this.userItemView.iCheck.checked(b);
        }
    }
}
