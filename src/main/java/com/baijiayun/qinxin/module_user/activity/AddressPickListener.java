/*
 * Applies an address pick to UpdateUserInfoActivity: passes all six names and ids to the
 * presenter, shows the names in the city view, and keeps the three ids in the activity's fields.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.dialog.AddressPickDialog;

class AddressPickListener implements AddressPickDialog.OnAddressPickListener {

    final AddressPickClickListener holder;

    AddressPickListener(AddressPickClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAddressPick(String provinceName, String provinceId, String cityName, String cityId, String countyName, String countyId) {
        holder.activity.mPresenter.handlePickAddress(provinceName, provinceId, cityName, cityId, countyName, countyId);
        // The three names are joined with single spaces in province, city, county order.
        holder.activity.mCityTv.setText(provinceName + " " + cityName + " " + countyName);
        holder.activity.provinceId = provinceId;
        holder.activity.cityId = cityId;
        holder.activity.countyId = countyId;
    }
}
