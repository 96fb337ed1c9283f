package com.baijiayun.qinxin.module_distribution.activity;

import android.view.View;

class DistributionMainThirdPlaceholderClickListener implements View.OnClickListener {
    final DistributionMainActivity activity;

    DistributionMainThirdPlaceholderClickListener(DistributionMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Clicks on the bound view are accepted and have no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
