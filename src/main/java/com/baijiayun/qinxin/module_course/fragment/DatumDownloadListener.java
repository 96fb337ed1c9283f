/*
 * Download-click listener for the datum adapter. It forwards the position and file wrapper to
 * CourseDatumFragment.downloadOrOpenFile, the same entry point used for whole-row clicks.
 */
package com.baijiayun.qinxin.module_course.fragment;

import com.baijiayun.qinxin.module_course.adapter.CourseDatumAdapter;

class DatumDownloadListener implements CourseDatumAdapter.OnDownloadClickListener {
   final CourseDatumFragment fragment;

    DatumDownloadListener(CourseDatumFragment courseDatumFragment) {
        this.fragment = courseDatumFragment;
    }
    @Override
    public void onDownloadListener(int position, CourseDatumAdapter.FileWrapperBean item) {
        fragment.downloadOrOpenFile(position, item);
    }
}
