/*
 * Opens CourseInfoActivity for the course tapped in a list, passing its id as a string extra.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.qinxin.module_course.activity.CourseInfoActivity;
import com.baijiayun.qinxin.module_course.bean.CourseItemListData;

class CourseItemClickListener implements AdapterView.OnItemClickListener {
    final CourseItemAdapter adapter;

    CourseItemClickListener(CourseItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the AdapterView rather than the adapter, and the cast assumes
        // every item in it is CourseItemListData.
        CourseItemListData item = (CourseItemListData) parent.getItemAtPosition(position);
        // The id is turned into text under the key course_id, so an id of 42 is sent as "42".
        ToActivityUtil.newInsance().toNextActivity(adapter.mContext, CourseInfoActivity.class, new String[][]{{"course_id", "" + item.getId()}});
    }
}
