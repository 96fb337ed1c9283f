/*
 * Routes a chapter's download button tap to the same play method of the hosting activity that a
 * row tap uses, but with the second argument true where the row tap passes false.
 */
package com.baijiayun.qinxin.module_course.fragment;

import com.baijiayun.qinxin.module_course.activity.CourseChapterActivity;
import com.baijiayun.qinxin.module_course.adapter.CourseChapterAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;

class ChapterDownloadClickListener implements CourseChapterAdapter.OnDownloadClickListener {
    final CourseOutlineFragment outlineFragment;

    ChapterDownloadClickListener(CourseOutlineFragment outlineFragment) {
        this.outlineFragment = outlineFragment;
    }

    @Override
    public void onDownloadClick(CourseChapterItemInfo info) {
        ((CourseChapterActivity) outlineFragment.mActivity).play(info, true);
    }
}
