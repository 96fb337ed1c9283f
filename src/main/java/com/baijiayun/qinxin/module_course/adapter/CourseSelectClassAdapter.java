/*
 * Shows a list of class buttons and tracks the selected class ids in stringSet. With isSelect
 * true, every bound row is styled as selected and its id is added. Otherwise each row is reset and
 * selected again only if its id is in haveSelect. The set fills as getView runs, so it reflects
 * only rows bound so far. setSelect and setHaveSelect do not notify, so a refresh must follow
 * them. Taps go to SelectClassClickListener with this adapter, the item and the holder.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassData;
import com.baijiayun.qinxin.module_course.call.SelectClassCall;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourseSelectClassAdapter extends BaseAdapter {
    private List<CourseSelectClassData> courseSelectClassDatas;
    Context mContext;
    private boolean isSelect = false;
    /**
     * Starts as an array the size of the list with every entry null, until setHaveSelect replaces
     * it.
     */
    private String[] haveSelect;
    Set<String> stringSet;
    SelectClassCall mCall;

    public CourseSelectClassAdapter(List<CourseSelectClassData> courseSelectClassDatas, Context mContext) {
        this.courseSelectClassDatas = courseSelectClassDatas;
        this.mContext = mContext;
        stringSet = new HashSet<>();
        haveSelect = new String[courseSelectClassDatas.size()];
        // The context must implement SelectClassCall. Otherwise this cast throws
        // ClassCastException.
        mCall = (SelectClassCall) mContext;
    }

    @Override
    public int getCount() {
        return courseSelectClassDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return courseSelectClassDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live set, not a copy, so later binds and clicks change what the caller holds.
     */
    public Set<String> getStringSet() {
        return stringSet;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CourseSelectClassData date = (CourseSelectClassData) getItem(position);

        ClassViewHolder holder;
        if (convertView == null) {
            holder = new ClassViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_selecrclass_item, null);
            holder.classBt = (TextView) convertView.findViewById(R.id.class_bt);
            convertView.setTag(holder);
        } else {
            holder = (ClassViewHolder) convertView.getTag();
        }
        holder.classBt.setText(date.getTitle());
        // Select-all mode: each row bound in this mode adds its id to the set.
        if (isSelect) {
            holder.classBt.setBackgroundResource(R.drawable.course_selectclass_yes_bg);
            holder.classBt.setTextColor(Color.WHITE);
            stringSet.add(date.getId());
        } else {
            //设置默认的
            holder.classBt.setBackgroundResource(R.drawable.course_selectclass_no_bg);
            holder.classBt.setTextColor(mContext.getResources().getColor(R.color.course_rl_bg));
            // The id is removed first and then added back only if haveSelect lists it. Example:
            // isSelect false and haveSelect {"3"}: row "3" is removed, re-added and drawn white on
            // the selected background, while row "5" is removed and drawn with the default style.
            if (stringSet.contains(date.getId())) {
                stringSet.remove(date.getId());
            }
            // When haveSelect is null or empty, the row keeps the default style that was just set.
            if (haveSelect != null && haveSelect.length != 0) {
                if (Arrays.asList(haveSelect).contains(date.getId())) {
                    stringSet.add(date.getId());
                    holder.classBt.setBackgroundResource(R.drawable.course_selectclass_yes_bg);
                    holder.classBt.setTextColor(Color.WHITE);
                } else {
                    holder.classBt.setBackgroundResource(R.drawable.course_selectclass_no_bg);
                    holder.classBt.setTextColor(mContext.getResources().getColor(R.color.course_rl_bg));
                }
            }
        }
        // A new listener is attached on each bind, so a reused view always refers to its current
        // item and holder.
        holder.classBt.setOnClickListener(new SelectClassClickListener(this, date, holder));
        return convertView;
    }

    /**
     * Only stores the mode. Rows change once getView runs again.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Replaces the array of preselected ids. Like setSelect, it takes effect on the next bind.
     */
    public void setHaveSelect(String[] date) {
        haveSelect = date;
    }

    /**
     * Cached lookup of the single button in a class row.
     */
    class ClassViewHolder {

        TextView classBt;
    }
}
