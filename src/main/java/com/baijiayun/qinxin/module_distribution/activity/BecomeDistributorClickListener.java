/*
 * Click handler that reads the referrer phone field of DistributionCenterActivity and asks its
 * presenter to make the user a distributor.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.text.TextUtils;
import android.view.View;

class BecomeDistributorClickListener implements View.OnClickListener {
    final DistributionCenterActivity activity;

    BecomeDistributorClickListener(DistributionCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String referror = this.activity.mReferrerPhoneEt.getText().toString().trim();
        // A blank or whitespace-only field is sent as an empty string, so the presenter never
        // receives null.
        this.activity.mPresenter.becomeDistributor(TextUtils.isEmpty(referror) ? "" : referror);
    }
}
