package com.baijiayun.basic.adapter.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

/**
 * Plain holder of one row view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Item click listener in the three-argument form. It is a CommonRecyclerAdapter listener, so it
     * can be handed to CommonRecyclerAdapter.setOnItemClickListener.
     */
    public abstract static class OnItemClickListener<T> extends CommonRecyclerAdapter.OnItemClickListener<T> {

        public abstract void onItemClick(int position, View view, T item);

        @Override
        public void onEvent(int position, View view, T item) {
            onItemClick(position, view, item);
        }
    }
}
