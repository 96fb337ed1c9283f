/*
 * Backs the download manager's list from a DownManagerBean. Position 0 is a header showing the
 * unfinished-task count when that count is positive, and every later position maps to a downloaded
 * chapter. Two view types keep header and chapter rows from being recycled into each other.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baijiayun.qinxin.module_down.R;
import com.baijiayun.qinxin.module_down.bean.DownHaveBean;
import com.baijiayun.qinxin.module_down.bean.DownManagerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The download manager's list: a "downloading" header while tasks are unfinished, then one row per
 * downloaded chapter with its video count.
 */
public class DownManagerAdapter extends BaseAdapter {

    final Context mContext;
    private List<DownHaveBean> list = new ArrayList<>();
    private int doingCount;

    public DownManagerAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(DownManagerBean bean) {
        list = bean.getHaveList();
        doingCount = bean.getDoingCount();
        notifyDataSetChanged();
    }

    public AdapterView.OnItemClickListener getItemClickListener() {
        // Each call builds a new item-click listener bound to this adapter.
        return new DownManagerItemClickListener(this);
    }

    private int headerCount() {
        // The header exists only while doingCount is positive; zero or a negative count gives no
        // header.
        return doingCount > 0 ? 1 : 0;
    }

    @Override
    public int getCount() {
        return headerCount() + list.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions shift by the header. With 3 tasks downloading and 2 chapters, getCount is 3:
        // position 0 is the header (null item), and positions 1 and 2 give chapters 0 and 1. With
        // none downloading, position 0 is chapter 0.
        return position < headerCount() ? null : list.get(position - headerCount());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            View header = convertView != null ? convertView
                    : LayoutInflater.from(mContext).inflate(R.layout.down_item_manager_doing, parent, false);
            ((TextView) header.findViewById(R.id.tv_doing_count)).setText(mContext.getString(R.string.down_doing_count, doingCount));
            // The header gets its own click listener built with this adapter, separate from the
            // item-click listener returned for the list.
            header.setOnClickListener(new DownManagerOpenDoingListener(this));
            return header;
        }
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.down_item_manager, parent, false);
        DownHaveBean bean = (DownHaveBean) getItem(position);
        ((TextView) view.findViewById(R.id.tv_course_name)).setText(bean.getCourseName());
        ((TextView) view.findViewById(R.id.tv_section_name)).setText(bean.getSeachName());
        ((TextView) view.findViewById(R.id.tv_video_count)).setText(mContext.getString(R.string.down_video_count, bean.getVideoCont()));
        return view;
    }
}
