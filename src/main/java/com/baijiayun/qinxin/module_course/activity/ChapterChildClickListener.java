/*
 * Child-row click handler for the chapter's expandable list: a tap ignores the group position and
 * hands the tapped chapter item to the activity's play method with false.
 */
package com.baijiayun.qinxin.module_course.activity;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;

class ChapterChildClickListener implements ExpandableRecyclerAdapter.OnChildClickListener<CourseChapterItemInfo> {
    final CourseChapterActivity activity;

    ChapterChildClickListener(CourseChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(int groupPosition, CourseChapterItemInfo childItem) {
        activity.play(childItem, false);
    }
}
