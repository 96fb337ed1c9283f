/*
 * Turns a tap on a chapter row's download control into an onDownloadClick call carrying that row's
 * CourseChapterItemInfo, which is looked up from the adapter when the tap happens.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;

class CourseChapterDownloadListener implements View.OnClickListener {
    final CourseChapterAdapter.ChapterViewHolder holder;
    final CourseChapterAdapter adapter;
    final CourseChapterAdapter.OnDownloadClickListener listener;

    CourseChapterDownloadListener(CourseChapterAdapter.ChapterViewHolder holder, CourseChapterAdapter adapter, CourseChapterAdapter.OnDownloadClickListener onDownloadClickListener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = onDownloadClickListener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Read at click time so the row's current place is used; RecyclerView gives -1 when
            // the holder is detached.
            int position = holder.getAdapterPosition();
            // Both -1 and position 0 are skipped, so the row at 0 never reaches the download
            // callback.
            if (position > 0) {
                listener.onDownloadClick((CourseChapterItemInfo) adapter.getListItem(position));
            }
        }
    }
}
