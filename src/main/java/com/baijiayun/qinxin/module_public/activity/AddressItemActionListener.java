/*
 * Maps the address adapter's per-item actions to screen actions. Delete opens a confirm dialog,
 * edit opens the edit screen with the item, and set-default goes straight to the presenter.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.content.Intent;

import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.adapter.AddressAdapter;

import www.baijiayun.module_common.address.bean.AddressBean;

class AddressItemActionListener implements AddressAdapter.OnAddressListener {

    final AddressActivity activity;

    AddressItemActionListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int pos, AddressBean addressInfo) {
        // The dialog is built once and kept on the activity, so later deletes reuse it and only
        // swap its positive listener.
        if (activity.deleteDialog == null) {
            activity.deleteDialog = BJYDialogFactory.buildMDDialog(activity)
                    .setContentTxt(R.string.public_address_deleta_tip)
                    .setPositiveTxt(R.string.common_confirm)
                    .setNegativeTxt(R.string.common_cancel);
        }
        // 每次都绑定当前点击的条目
        activity.deleteDialog.setOnPositiveClickListener(new AddressDeleteConfirmListener(this, pos, addressInfo));
        activity.deleteDialog.show();
    }

    @Override
    public void onEditClick(int pos, AddressBean addressInfo) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtra("extra_address", addressInfo);
        intent.putExtra("extra_position", pos);
        // Request code 16 lets the address screen tell an edit result apart from other results,
        // such as the 32 used by the top bar.
        activity.startActivityForResult(intent, 16);
    }

    @Override
    public void onSetDefaultClick(int pos, AddressBean addressInfo) {
        // The presenter receives the list position together with the address id.
        activity.mPresenter.handleSetDefault(pos, addressInfo.getId());
    }

}
