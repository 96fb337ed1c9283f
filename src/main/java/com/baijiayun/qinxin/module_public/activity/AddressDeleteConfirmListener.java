/*
 * Runs a confirmed address deletion. It uses the list position and bean captured when the delete
 * dialog was opened.
 */
package com.baijiayun.qinxin.module_public.activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

import www.baijiayun.module_common.address.bean.AddressBean;

class AddressDeleteConfirmListener implements CommonMDDialog.OnPositiveClickListener {

    final int position;
    final AddressBean bean;
    final AddressItemActionListener outer;

    AddressDeleteConfirmListener(AddressItemActionListener outer, int position, AddressBean bean) {
        this.outer = outer;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void positiveClick() {
        // The presenter gets both the position and the server id, then the dialog that it shares
        // with the activity is closed.
        outer.activity.mPresenter.handleDelete(position, bean.getId());
        outer.activity.deleteDialog.dismiss();
    }
}
