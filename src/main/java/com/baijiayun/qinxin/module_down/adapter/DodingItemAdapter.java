/*
 * Backs the list of downloads still in progress. getView binds each task's name, progress and
 * status, ties the task's download listener to this adapter, and wires the action button by
 * status. The error, pause, doing and reStar calls that listener makes all just redraw. Selections
 * live in selectDown, which keeps only tasks still listed after a refresh and empties when edit
 * mode ends.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.qinxin.module_down.R;
import com.baijiayun.qinxin.module_down.call.DoingDownCall;
import com.baijiayun.qinxin.module_down.call.DownHaveVideoCall;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Unfinished tasks with their progress and a pause, resume or retry button by status. Each shown
 * task reports to this adapter. In edit mode (Vist) the rows' check boxes select tasks.
 */
public class DodingItemAdapter extends BaseAdapter {

    private final Context mContext;
    private List<DownloadTask> list = new ArrayList<>();
    /**
     * Edit mode: when true, each row shows its check box.
     */
    boolean Vist;
    /**
     * Tasks ticked in edit mode, matched by their equals and hashCode; package-private, so the
     * listeners built in this package can reach it.
     */
    final Set<DownloadTask> selectDown = new HashSet<>();
    DoingDownCall mCall;
    DownHaveVideoCall call;

    public DodingItemAdapter(Context context, DoingDownCall doingCall, DownHaveVideoCall selectCall) {
        this.mContext = context;
        this.mCall = doingCall;
        this.call = selectCall;
    }

    public void setList(List<DownloadTask> tasks) {
        list = tasks;
        // Keeps only selections whose task is still in the new list, so a removed download cannot
        // stay selected.
        selectDown.retainAll(tasks);
        notifyDataSetChanged();
    }

    public Set<DownloadTask> getSelectDown() {
        // Returns the live set, not a copy, so a caller's changes show in the rows on the next
        // redraw.
        return selectDown;
    }

    public void setVist(boolean vist) {
        Vist = vist;
        // Leaving edit mode drops every selection; entering it keeps what was ticked.
        if (!vist) {
            selectDown.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * These four callbacks ignore the task and redraw every row, since each row reads its state
     * from its task when bound.
     */
    void error(DownloadTask task) {
        notifyDataSetChanged();
    }

    void pause(DownloadTask task) {
        notifyDataSetChanged();
    }

    void doing(DownloadTask task) {
        notifyDataSetChanged();
    }

    void reStar(DownloadTask task) {
        notifyDataSetChanged();
    }

    /** The name the video was downloaded under: its file name up to the last "_". */
    static String videoName(DownloadTask task) {
        String name = task.getVideoFileName();
        // Example: "intro_720" gives "intro". The file name is expected to contain an underscore.
        return name.substring(0, name.lastIndexOf("_"));
    }

    static String size(long bytes) {
        // Bytes to megabytes with one decimal: 1572864 gives "1.5M". Locale.US keeps the decimal
        // separator a dot whatever the device language.
        return String.format(Locale.US, "%.1fM", bytes / 1024f / 1024f);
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
        DoingViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.down_item_doing, parent, false);
            holder = new DoingViewHolder();
            holder.itemLayout = convertView;
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            holder.action = (TextView) convertView.findViewById(R.id.tv_action);
            convertView.setTag(holder);
        } else {
            holder = (DoingViewHolder) convertView.getTag();
        }
        DownloadTask task = list.get(position);
        // Each bind gives the task a new listener tied to this adapter, so progress from any shown
        // task triggers a redraw.
        task.setDownloadListener(new DoingDownloadListener(this));
        holder.name.setText(videoName(task));
        holder.progress.setProgress(task.getProgress());
        TaskStatus status = task.getTaskStatus();
        // Downloading offers pause and Error offers retry. Every other status shows the paused
        // text and offers resume.
        if (status == TaskStatus.Downloading) {
            holder.status.setText(mContext.getString(R.string.down_status_doing, task.getProgress()));
            holder.action.setText(R.string.down_pause);
            holder.action.setOnClickListener(new DoingItemPauseClickListener(this, holder, task));
        } else if (status == TaskStatus.Error) {
            holder.status.setText(R.string.down_status_error);
            holder.action.setText(R.string.down_retry);
            holder.action.setOnClickListener(new DoingItemRetryClickListener(this, holder, task));
        } else {
            holder.status.setText(mContext.getString(R.string.down_status_pause, task.getProgress()));
            holder.action.setText(R.string.down_resume);
            holder.action.setOnClickListener(new DoingItemResumeClickListener(this, holder, task));
        }
        holder.itemLayout.setOnClickListener(new DoingItemClickListener(this, holder, task));
        // The old listener is removed before setChecked, so a recycled row's listener does not
        // fire and change the selection of its previous task.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectDown.contains(task));
        holder.checkBox.setVisibility(Vist ? View.VISIBLE : View.GONE);
        holder.checkBox.setOnCheckedChangeListener(new TaskCheckChangeListener(this, task));
        return convertView;
    }

    static class DoingViewHolder {
        View itemLayout;
        CheckBox checkBox;
        TextView name;
        TextView status;
        ProgressBar progress;
        TextView action;
    }
}
