/*
 * Toggles one class's selection when its button is tapped, keeping the chosen ids in the adapter's
 * stringSet and restyling the button to match.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.graphics.Color;
import android.view.View;

import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassData;

class SelectClassClickListener implements View.OnClickListener {
    final CourseSelectClassAdapter adapter;
    final CourseSelectClassData data;
    final CourseSelectClassAdapter.ClassViewHolder holder;

    SelectClassClickListener(CourseSelectClassAdapter courseSelectClassAdapter, CourseSelectClassData data, CourseSelectClassAdapter.ClassViewHolder classViewHolder) {
        this.adapter = courseSelectClassAdapter;
        this.data = data;
        this.holder = classViewHolder;
    }

    @Override
    public void onClick(View view) {
        // A selected class is deselected by removing its id and restoring the unselected
        // background and colour, so two taps in a row leave the set as it was.
        if (adapter.stringSet.contains(data.getId())) {
            adapter.stringSet.remove(data.getId());
            holder.classBt.setBackgroundResource(R.drawable.course_selectclass_no_bg);
            holder.classBt.setTextColor(adapter.mContext.getResources().getColor(R.color.course_rl_bg));
        } else {
            adapter.stringSet.add(data.getId());
            holder.classBt.setBackgroundResource(R.drawable.course_selectclass_yes_bg);
            holder.classBt.setTextColor(Color.WHITE);
        }
        // The adapter's mCall is told after every toggle in either direction, and it is used
        // without a null check, so it must be set before any tap.
        adapter.mCall.userSelectOcc();
    }
}
