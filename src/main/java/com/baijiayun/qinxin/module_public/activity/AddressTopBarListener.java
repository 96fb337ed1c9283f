/*
 * Handles the address list's top bar. Action code 2 goes back, and action code 3 opens the edit
 * screen under request code 32, sending no address or position extra, unlike the item edit path.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class AddressTopBarListener implements TopBarView.OnTitleBarListener {

    final AddressActivity activity;

    AddressTopBarListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                activity.onBackPressed();
                break;
            case 3:
                Intent intent = new Intent(activity, AddressEditActivity.class);
                activity.startActivityForResult(intent, 32);
                break;
        }
    }
}
