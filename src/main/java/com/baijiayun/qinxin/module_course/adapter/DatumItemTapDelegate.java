/*
 * Passes a tap on a datum row's view to a CommonRecyclerAdapter listener, together with the
 * holder's position as it is when tapped.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class DatumItemTapDelegate implements View.OnClickListener {
    final CourseDatumAdapter.ViewHolder holder;
    final CommonRecyclerAdapter.OnClickListener listener;

    DatumItemTapDelegate(CourseDatumAdapter.ViewHolder viewHolder, CommonRecyclerAdapter.OnClickListener onClickListener) {
        this.holder = viewHolder;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        // No range check happens here; a detached holder sends -1, and the listener must reject
        // it.
        listener.onClick(holder.getAdapterPosition(), view);
    }
}
