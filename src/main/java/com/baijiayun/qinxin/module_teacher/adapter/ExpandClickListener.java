/*
 * Expands the truncated teacher description when "see all" is tapped.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final HeaderRecyclerAdapter.HeaderViewHolder holder;

    ExpandClickListener(HeaderRecyclerAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Raising the cap to 100 lines lifts the truncation, and the link is then hidden.
        holder.descView.setMaxLines(100);
        holder.seeAllView.setVisibility(View.GONE);
    }
}
