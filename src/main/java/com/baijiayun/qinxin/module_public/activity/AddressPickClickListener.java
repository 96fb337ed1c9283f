/*
 * Forwards each click on its view to the edit screen's presenter to start address picking. It
 * keeps no state of its own.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class AddressPickClickListener implements View.OnClickListener {

    final AddressEditActivity activity;

    AddressPickClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.handleAddressPick();
    }
}
