/*
 * Starts the withdraw screen from the distribution main activity it was built with, which also
 * serves as the Intent's context.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.content.Intent;
import android.view.View;

class WithdrawClickListener implements View.OnClickListener {
    final DistributionMainActivity activity;

    WithdrawClickListener(DistributionMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the withdraw screen.
     */
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, WithDrawActivity.class));
    }
}
