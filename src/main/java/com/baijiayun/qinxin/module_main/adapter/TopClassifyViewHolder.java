/*
 * Row holder for MainTopClassifyAdapter that keeps a reference to its owning adapter alongside the
 * row view.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class TopClassifyViewHolder extends RecyclerView.ViewHolder {
    final MainTopClassifyAdapter adapter;

    TopClassifyViewHolder(MainTopClassifyAdapter mainTopClassifyAdapter, View view) {
        super(view);
        this.adapter = mainTopClassifyAdapter;
    }
}
