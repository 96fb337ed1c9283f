/*
 * Bridges the base adapter's position-based click callback to MemberListAdapter's
 * OnVipClickListener, looking up the bean at that position.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class MemberVipClickListener extends CommonRecyclerAdapter.OnClickListener {

    final MemberListAdapter adapter;

    MemberVipClickListener(MemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int position, View view) {
        // Negative positions from unbound holders are ignored, and a null listener means the click
        // does nothing.
        if (adapter.mVipClickListener != null && position >= 0) {
            adapter.mVipClickListener.onVipClick(adapter.getItem(position), position);
        }
    }
}
