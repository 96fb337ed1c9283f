package com.baijiayun.qinxin.module_distribution.activity;

import android.view.View;

class DistributionMainSecondPlaceholderClickListener implements View.OnClickListener {
    final DistributionMainActivity activity;

    DistributionMainSecondPlaceholderClickListener(DistributionMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Clicks on the bound view are accepted and have no effect.
     */
    @Override
    public void onClick(View v) {
    }
}
