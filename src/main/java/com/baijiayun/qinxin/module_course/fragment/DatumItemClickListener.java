/*
 * Row click listener for the datum list. It passes the clicked position and file wrapper to
 * CourseDatumFragment.downloadOrOpenFile, so tapping a row and tapping its download control take
 * the same path.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_course.adapter.CourseDatumAdapter;

class DatumItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseDatumAdapter.FileWrapperBean> {
final CourseDatumFragment fragment;

    DatumItemClickListener(CourseDatumFragment courseDatumFragment) {
        this.fragment = courseDatumFragment;
    }

    @Override
    public void onEvent(int position, View view, CourseDatumAdapter.FileWrapperBean item) {
        fragment.downloadOrOpenFile(position, item);
    }
}
