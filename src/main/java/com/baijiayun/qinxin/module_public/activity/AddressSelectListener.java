/*
 * Returns a tapped address to the caller, but only when the address screen was opened for
 * selection.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

import www.baijiayun.module_common.address.bean.AddressBean;

class AddressSelectListener extends CommonRecyclerAdapter.OnItemClickListener<AddressBean> {

    final AddressActivity activity;

    AddressSelectListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, View view, AddressBean item) {
        // Outside selection mode, a tap does nothing here. In selection mode, the item goes back
        // under the "address" extra with RESULT_OK and the screen closes.
        if (activity.isSelectAddress) {
            Intent intent = new Intent();
            intent.putExtra("address", item);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
