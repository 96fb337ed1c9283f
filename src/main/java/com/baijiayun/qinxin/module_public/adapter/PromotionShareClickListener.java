/*
 * Turns a share tap at a position into an OnShareListener call with the item's ids and the
 * adapter's type.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_public.bean.PromotionBean;

class PromotionShareClickListener implements PromotionCommonAdapter.OnPositionClickListener {

    final PromotionCommonAdapter adapter;

    PromotionShareClickListener(PromotionCommonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPositionClick(int position, View view) {
        // Without a share listener the tap is dropped, and the item is looked up only after this
        // check.
        if (adapter.mOnShareListener != null) {
            PromotionBean item = adapter.getItem(position);

            adapter.mOnShareListener.onShareClick(item.getCourse_basis_id(), adapter.mType, item.getCourse_type());
        }
    }
}
