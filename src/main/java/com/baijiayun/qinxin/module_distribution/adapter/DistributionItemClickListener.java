/*
 * Row click handler that DistributionListAdapter creates for one item; it forwards that item to
 * the adapter's onItemClick callback.
 */
package com.baijiayun.qinxin.module_distribution.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;

class DistributionItemClickListener implements View.OnClickListener {
    final DistributionListAdapter adapter;
    final DistributionListBean data;

    DistributionItemClickListener(DistributionListAdapter adapter, DistributionListBean distributionListBean) {
        this.adapter = adapter;
        this.data = distributionListBean;
    }

    @Override
    public void onClick(View v) {
        // The callback is optional; when none is set, the click is ignored.
        if (this.adapter.onDistributionItemClickListener != null) {
            this.adapter.onDistributionItemClickListener.onItemClick(this.data);
        }
    }
}
