/*
 * Share icon click handler that DistributionListAdapter creates for one item; it forwards that
 * item to the adapter's onDistributionClick callback.
 */
package com.baijiayun.qinxin.module_distribution.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;

class DistributionItemShareClickListener implements View.OnClickListener {
    final DistributionListAdapter adapter;
    final DistributionListBean data;

    DistributionItemShareClickListener(DistributionListAdapter adapter, DistributionListBean distributionListBean) {
        this.adapter = adapter;
        this.data = distributionListBean;
    }

    @Override
    public void onClick(View v) {
        // The callback may be unset, in which case the tap does nothing.
        if (this.adapter.onDistributionItemClickListener != null) {
            this.adapter.onDistributionItemClickListener.onDistributionClick(this.data);
        }
    }
}
