/*
 * Sends a book row's share-icon tap to the adapter's position listener.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

class BooksShareClickListener implements View.OnClickListener {

    final PromotionCommonAdapter.BooksViewHolder holder;
    final PromotionCommonAdapter.OnPositionClickListener listener;

    BooksShareClickListener(PromotionCommonAdapter.BooksViewHolder holder, PromotionCommonAdapter.OnPositionClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not at bind time, so a row shifted by inserts or
        // removals still reports its current index.
        int position = holder.getAdapterPosition();
        listener.onPositionClick(position, view);
    }
}
