/*
 * Submits the order through AgainOrderActivity's presenter. It chooses between the plain postOrder
 * call and the one that also carries spellId and groupId.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

class AgainOrderSubmitClickListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    AgainOrderSubmitClickListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A spellId of -1 selects the three-argument call. Any other value, such as 5, sends
        // spellId and groupId as well.
        if (activity.spellId != -1) {
            activity.mPresenter.postOrder(activity.mShopId, activity.mShopType, activity.needAddress, activity.spellId, activity.groupId);
        } else {
            activity.mPresenter.postOrder(activity.mShopId, activity.mShopType, activity.needAddress);
        }
    }
}
