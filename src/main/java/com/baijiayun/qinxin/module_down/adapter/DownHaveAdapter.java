/*
 * Backs the list of one chapter's downloaded videos with name and size. selectDown shrinks to
 * tasks still listed when the list changes, and setAllSelect and leaving edit mode rebuild it and
 * report through the DownHaveVideoCall. Rows take their own clicks only in edit mode.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.R;
import com.baijiayun.qinxin.module_down.call.DownHaveVideoCall;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A chapter's downloaded videos. In edit mode (Vist) each row shows its check box and a tap
 * selects it; otherwise the list's item click plays it.
 */
public class DownHaveAdapter extends BaseAdapter {

    private final Context mContext;
    private List<DownloadTask> list = new ArrayList<>();
    final Set<DownloadTask> selectDown = new HashSet<>();
    DownHaveVideoCall mCall;
    private boolean Vist;

    public DownHaveAdapter(Context context, DownHaveVideoCall call) {
        this.mContext = context;
        this.mCall = call;
    }

    public void setList(List<DownloadTask> tasks) {
        list = tasks;
        // Drops selections whose task is no longer in the new list, such as a video just deleted.
        selectDown.retainAll(tasks);
        notifyDataSetChanged();
    }

    public Set<DownloadTask> getSelectDown() {
        return selectDown;
    }

    public void setAllSelect(boolean all) {
        // Clearing first makes false empty the selection and true equal exactly the current list,
        // with nothing left from earlier picks.
        selectDown.clear();
        if (all) {
            selectDown.addAll(list);
        }
        // The callback may be null; when present, it is told after every change made here.
        if (mCall != null) {
            mCall.selectVideo();
        }
    }

    public void setVist(boolean vist) {
        Vist = vist;
        if (!vist) {
            // Leaving edit mode clears every selection and fires the callback; entering it keeps
            // the selection as it was.
            setAllSelect(false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HaveViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.down_item_have, parent, false);
            holder = new HaveViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.size = (TextView) convertView.findViewById(R.id.tv_size);
            convertView.setTag(holder);
        } else {
            holder = (HaveViewHolder) convertView.getTag();
        }
        DownloadTask task = list.get(position);
        holder.name.setText(DodingItemAdapter.videoName(task));
        // The size comes from the task's total length, formatted as megabytes by
        // DodingItemAdapter.size.
        holder.size.setText(DodingItemAdapter.size(task.getTotalLength()));
        // The listener is removed before setChecked, so a recycled row does not report the
        // previous task's box as toggled.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectDown.contains(task));
        holder.checkBox.setVisibility(Vist ? View.VISIBLE : View.GONE);
        holder.checkBox.setOnCheckedChangeListener(new DownHaveCheckChangeListener(this, task));
        if (Vist) {
            convertView.setOnClickListener(new DownHaveItemClickListener(this, holder, task));
        } else {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }

    static class HaveViewHolder {
        CheckBox checkBox;
        TextView name;
        TextView size;
    }
}
