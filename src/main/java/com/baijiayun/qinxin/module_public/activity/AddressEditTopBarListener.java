/*
 * Handles top-bar clicks on the address edit screen. Action code 2 goes back, and action code 3
 * reads the four form fields and passes them to the presenter for saving.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_public.R;

class AddressEditTopBarListener implements TopBarView.OnTitleBarListener {

    final AddressEditActivity activity;

    AddressEditTopBarListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                String nickname = activity.nameEt.getText().toString().trim();
                String phoneNum = activity.phoneEt.getText().toString().trim();
                String detailAddress = activity.detailAddressEt.getText().toString().trim();
                String area = activity.addressTv.getText().toString().trim();
                // All four values are trimmed first, so a field holding only spaces counts as
                // empty. If any field is empty, a toast is shown and nothing is saved.
                if (StringUtils.isEmpty(nickname) || StringUtils.isEmpty(phoneNum) || StringUtils.isEmpty(detailAddress) || StringUtils.isEmpty(area)) {
                    activity.showToastMsg(activity.getString(R.string.public_address_empty_tip));
                    break;
                }
                // Only the name, phone and detail are passed on, and the area text serves only for
                // the filled-in check above.
                activity.mPresenter.handleSaveAddress(nickname, phoneNum, detailAddress);
                break;
        }
    }
}
