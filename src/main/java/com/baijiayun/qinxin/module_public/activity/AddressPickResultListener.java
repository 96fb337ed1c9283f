/*
 * Relays the picker dialog's result to the edit screen's presenter. It passes each level's id and
 * name unchanged, in order: province, city, then district, and adds no checks.
 */
package com.baijiayun.qinxin.module_public.activity;

import com.baijiayun.basic.widget.dialog.AddressPickDialog;

class AddressPickResultListener implements AddressPickDialog.OnAddressPickListener {

    final AddressEditActivity activity;

    AddressPickResultListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressPick(String provinceId, String province, String cityId, String city, String districtId, String district) {
        activity.mPresenter.handleAddressPicked(provinceId, province, cityId, city, districtId, district);
    }
}
