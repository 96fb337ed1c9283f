/*
 * Reloads the address list through the address screen's presenter on every click of the view it is
 * bound to.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class AddressRefreshListener implements View.OnClickListener {

    final AddressActivity activity;

    AddressRefreshListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.getAddressList();
    }
}
