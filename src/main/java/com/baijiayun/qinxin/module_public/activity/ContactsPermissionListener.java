/*
 * Requests permission to read contacts when its view is clicked. The grant results go to a
 * consumer that holds this listener and, through it, the edit screen.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class ContactsPermissionListener implements View.OnClickListener {

    final AddressEditActivity activity;

    ContactsPermissionListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 申请读取通讯录权限
        new com.tbruyelle.rxpermissions2.RxPermissions(activity).request(new String[]{"android.permission.READ_CONTACTS"}).subscribe(new ContactsPermissionResultConsumer(this));
    }
}
