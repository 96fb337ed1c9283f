package com.baijiayun.qinxin.module_main.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * A list adapter that reports item clicks to its onItemClickListener.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    OnItemClickListener onItemClickListener;

    public abstract static class OnItemClickListener {
        public abstract void onItemClick(int position, long id);
    }
}
