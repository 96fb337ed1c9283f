/*
 * Keeps its rows in mItems, asks subclasses to build holders and to bind one item at a time, and
 * sets one shared click listener on every row view when its holder is created. The row view
 * carries its holder as tag, so a click can read the holder's current position and id.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items whose rows report taps, by position and item id, to
 * onItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final LayoutInflater mInflater;
    /**
     * Subclasses fill this list; getItemCount and binding read it directly, so changes need the
     * usual notify calls to show.
     */
    protected final List<T> mItems = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    private final OnItemClickCallback onItemClickCallback = new BaseItemClickForwarder(this);

    public BaseRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        // Without this tag, onClick could not get from the clicked view back to its holder.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(onItemClickCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    /**
     * A row tap: the row's view carries its holder as tag.
     */
    public static abstract class OnItemClickCallback implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // Read at click time, so a row moved since binding reports its current place; while
            // the row is being removed, the position is NO_POSITION.
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }

        public abstract void onItemClick(int position, long itemId);
    }
}
