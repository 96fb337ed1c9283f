package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.dialog.AddressPickDialog;

/**
 * Forwards all six address strings in the picker's order. The presenter's parameter order must
 * match it.
 */
class UserAddressPickListener implements AddressPickDialog.OnAddressPickListener {
    final UserInfoItemClickListener owner;

    UserAddressPickListener(UserInfoItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAddressPick(String s1, String s2, String s3, String s4, String s5, String s6) {
        owner.activity.mPresenter.handlePickAddress(s1,s2,s3,s4,s5,s6);
    }
}
