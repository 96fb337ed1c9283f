/*
 * Sizes grid cells for GroupInfoAdapter: view type 1, the header, takes 6 spans, and every other
 * row takes 1.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.support.v7.widget.GridLayoutManager;

class GroupSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final GroupInfoAdapter groupInfoAdapter;

    GroupSpanSizeLookup(GroupInfoAdapter groupInfoAdapter) {
        this.groupInfoAdapter = groupInfoAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        int type = groupInfoAdapter.getItemViewType(position);
        return type == 1 ? 6 : 1;
    }
}
