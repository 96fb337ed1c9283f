/*
 * Click handler fixed to one section position, which it reports to MainAdapter's more listener.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;

    MoreClickListener(MainAdapter mainAdapter, int position) {
        this.adapter = mainAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // There is no null check here, so mOnMoreClickListener must be set before any click
        // arrives.
        adapter.mOnMoreClickListener.onMoreClick(position);
    }
}
