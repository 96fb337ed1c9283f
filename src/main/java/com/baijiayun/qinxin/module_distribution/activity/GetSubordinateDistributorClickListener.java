/*
 * Opens the shared invite-user route when its view is clicked, asking for the
 * subordinate-distributor poster through the "type" extra.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class GetSubordinateDistributorClickListener implements View.OnClickListener {
    final DistributionMainActivity activity;

    GetSubordinateDistributorClickListener(DistributionMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the poster that recruits subordinate distributors.
     */
    @Override
    public void onClick(View v) {
        // The route is shared with the new-user invite, so this "type" value alone chooses the
        // poster.
        ARouter.getInstance().build("/distribution/inviteUser").withString("type", "get_sub_distributor").navigation();
    }
}
