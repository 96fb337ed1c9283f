/*
 * Plays a chapter item when its row in the expandable outline list is tapped, passing the item to
 * the hosting activity's play method with the second argument false.
 */
package com.baijiayun.qinxin.module_course.fragment;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.qinxin.module_course.activity.CourseChapterActivity;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;

class ChapterChildClickListener implements ExpandableRecyclerAdapter.OnChildClickListener<CourseChapterItemInfo> {
    final CourseOutlineFragment outlineFragment;

    ChapterChildClickListener(CourseOutlineFragment outlineFragment) {
        this.outlineFragment = outlineFragment;
    }

    @Override
    public void onChildClick(int i, CourseChapterItemInfo info) {
        ((CourseChapterActivity) outlineFragment.mActivity).play(info, false);
    }
}
