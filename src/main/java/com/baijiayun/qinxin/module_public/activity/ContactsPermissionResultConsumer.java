package com.baijiayun.qinxin.module_public.activity;

import android.content.Intent;
import android.provider.ContactsContract;

import io.reactivex.functions.Consumer;

/**
 * With READ_CONTACTS granted, opens the contacts to pick a phone number (request 2, which
 * AddressEditActivity reads the name and number from).
 */
class ContactsPermissionResultConsumer implements Consumer<Boolean> {

    final ContactsPermissionListener listener;

    ContactsPermissionResultConsumer(ContactsPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            listener.activity.startActivityForResult(intent, 2);
        }
    }
}
