/*
 * Title bar listener for DistributionMainActivity that closes the activity when the bar reports
 * action code 2.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class DistributionMainTitleBarListener implements TopBarView.OnTitleBarListener {
    final DistributionMainActivity activity;

    DistributionMainTitleBarListener(DistributionMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String tag) {
        // Any other action code is ignored.
        if (action == 2) {
            this.activity.finish();
        }
    }
}
