/*
 * Passes the province, city and county names and ids chosen in an AddressPickDialog, unchanged, to
 * the presenter of the UserActivity held by the owning item click listener.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.dialog.AddressPickDialog;

class UserAddressPickListener implements AddressPickDialog.OnAddressPickListener {
    final UserInfoItemClickListener owner;

    UserAddressPickListener(UserInfoItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAddressPick(String provinceName, String provinceId, String cityName, String cityId, String countyName, String countyId) {
        owner.activity.mPresenter.handlePickAddress(provinceName, provinceId, cityName, cityId, countyName, countyId);
    }
}
