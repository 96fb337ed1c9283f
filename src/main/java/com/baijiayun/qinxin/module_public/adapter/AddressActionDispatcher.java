/*
 * Routes an address row's action code to the adapter's address listener, fetching the row's item
 * by position at click time and calling the edit, delete or set-default callback.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

/**
 * 根据不同的 action 分发事件
 */
class AddressActionDispatcher implements AddressAdapter.OnAddressActionClickListener {

    final AddressAdapter addressAdapter;

    AddressActionDispatcher(AddressAdapter addressAdapter) {
        this.addressAdapter = addressAdapter;
    }

    @Override
    public void onClick(int position, View view, int action) {
        // Nothing is looked up or called until a listener is set on the adapter, and codes other
        // than 2, 4 and 8 are ignored.
        if (addressAdapter.onAddressListener == null) {
            return;
        }
        // 2: 编辑, 4: 删除, 8: 设为默认
        switch (action) {
            case 4:
                addressAdapter.onAddressListener.onDeleteClick(position, addressAdapter.getItem(position));
                break;
            case 8:
                addressAdapter.onAddressListener.onSetDefaultClick(position, addressAdapter.getItem(position));
                break;
            case 2:
                addressAdapter.onAddressListener.onEditClick(position, addressAdapter.getItem(position));
                break;
        }
    }
}
