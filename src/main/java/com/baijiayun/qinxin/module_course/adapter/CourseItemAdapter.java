/*
 * ListView adapter in which each row groups courses under a year label. The row's nested
 * MyListView is filled by a CourseItemContentAdapter over that year's course list. Rows use the
 * convertView and tag holder pattern.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baijiayun.basic.widget.MyListView;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseItemListBean;

import java.util.List;

public class CourseItemAdapter extends BaseAdapter {
    /**
     * Kept by reference, so getCount and getItem read the caller's list directly.
     */
    private List<CourseItemListBean> courseItemListBeans;
    Context mContext;


    public CourseItemAdapter(List<CourseItemListBean> courseItemListBeans, Context mContext) {
        this.courseItemListBeans = courseItemListBeans;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return courseItemListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return courseItemListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseItemListBean item = (CourseItemListBean) getItem(position);

        YearViewHolder holder;
        if (convertView == null) {
            holder = new YearViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_item_adapter_courseitem_layout, null);
            holder.listView = (MyListView) convertView.findViewById(R.id.courseitem_lv);
            holder.yearTv = (TextView) convertView.findViewById(R.id.courseitem_tv);
            convertView.setTag(holder);
        }else{
            holder = (YearViewHolder) convertView.getTag();
        }

        // The inner adapter is set on every bind, so a recycled row lists its new year's courses.
        CourseItemContentAdapter contentAdapter = new CourseItemContentAdapter(item.getCourseList(), mContext);
        holder.listView.setAdapter(contentAdapter);
        holder.yearTv.setText(item.getYear());
        // A new listener built with this adapter is set on each bind.
        holder.listView.setOnItemClickListener(new CourseItemClickListener(this));
        return convertView;
    }

    /**
     * Cached view lookups for one year row, stored in the row's tag.
     */
    class YearViewHolder {

        TextView yearTv;
        MyListView listView;
    }
}
