/*
 * Inner list adapter for one year's courses. Each row shows a title, a cover loaded through
 * GlideManager with a default drawable, a start time formatted by DateUtils.timesTwo, and a
 * watch-progress text with a progress bar. Views are reused through the convertView and tag holder
 * pattern.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseItemListData;
import com.baijiayun.qinxin.module_course.utils.DateUtils;

import java.util.List;

public class CourseItemContentAdapter extends BaseAdapter {
    private List<CourseItemListData> courseItemListData;
    private Context mContext;

    public CourseItemContentAdapter(List<CourseItemListData> courseItemListData, Context mContext) {
        this.courseItemListData = courseItemListData;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Reads the list passed in by reference, so getCount follows its current size.
        return courseItemListData.size();
    }

    @Override
    public Object getItem(int position) {
        return courseItemListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseItemListData itemData = (CourseItemListData) getItem(position);
        ContentViewHolder holder;

        // Inflates and looks up the views only for a new row. A reused row gets its holder back
        // from the tag.
        if (convertView == null) {
            holder = new ContentViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_item_adapter_courseritem_content_layout, null);
            holder.titleTv = (TextView) convertView.findViewById(R.id.content_tv);
            holder.coverIv = (ImageView) convertView.findViewById(R.id.courselist_img);
            holder.progressTv = (TextView) convertView.findViewById(R.id.watchprogress);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
            holder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);

            convertView.setTag(holder);
        } else {
            holder = (ContentViewHolder) convertView.getTag();
        }
        holder.titleTv.setText(itemData.getTitle());
        // Passes the common_course_dufault drawable and a trailing true along with the cover URL.
        GlideManager.getInstance().setCommonPhoto(holder.coverIv, R.drawable.common_course_dufault, mContext, itemData.getCourse_cover(), true);
        holder.progressTv.setText("观看进度12%");
        // The start play date is formatted by DateUtils.timesTwo.
        holder.timeTv.setText(DateUtils.timesTwo(itemData.getStart_play_date()));
        holder.progressBar.setProgress(12);
        return convertView;
    }

    /**
     * Cached view lookups for one course row.
     */
    class ContentViewHolder {
        TextView titleTv;
        ImageView coverIv;
        TextView progressTv;
        ProgressBar progressBar;
        TextView timeTv;
    }
}
