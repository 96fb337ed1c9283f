/*
 * Opens the shared invite-user route when its view is clicked, asking for the new-user poster
 * through the "type" extra.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class InviteNewUserClickListener implements View.OnClickListener {
    final DistributionMainActivity activity;

    InviteNewUserClickListener(DistributionMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the poster that invites new users.
     */
    @Override
    public void onClick(View v) {
        // The "invite" value is what separates this poster from the subordinate-distributor one on
        // the same route.
        ARouter.getInstance().build("/distribution/inviteUser").withString("type", "invite").navigation();
    }
}
