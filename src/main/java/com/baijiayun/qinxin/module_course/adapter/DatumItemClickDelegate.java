/*
 * Forwards a click on a datum row's view to a CommonRecyclerAdapter listener, using the holder's
 * position at the moment of the click.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class DatumItemClickDelegate implements View.OnClickListener {
    final CourseDatumAdapter.ViewHolder holder;
    final CommonRecyclerAdapter.OnClickListener listener;

    DatumItemClickDelegate(CourseDatumAdapter.ViewHolder viewHolder, CommonRecyclerAdapter.OnClickListener onClickListener) {
        this.holder = viewHolder;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        // The position is not checked here and may be -1, so the listener has to handle that case.
        listener.onClick(holder.getAdapterPosition(), view);
    }
}
