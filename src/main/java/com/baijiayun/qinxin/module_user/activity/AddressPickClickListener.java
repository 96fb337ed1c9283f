/*
 * On click, opens the shared address picker dialog over UpdateUserInfoActivity and routes the
 * picked province, city and county to AddressPickListener, which reaches the activity through this
 * object.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.BJYDialogFactory;

class AddressPickClickListener implements View.OnClickListener {

    final UpdateUserInfoActivity activity;

    AddressPickClickListener(UpdateUserInfoActivity updateUserInfoActivity) {
        this.activity = updateUserInfoActivity;
    }

    @Override
    public void onClick(View v) {
        BJYDialogFactory.buildAddressPickDialog(activity)
                .setOnAddressPickListener(new AddressPickListener(this))
                .show();
    }
}
