/*
 * Routes a datum row click to the adapter's downloadClickListener, passing the row position and
 * the item at that position.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class CourseDatumItemClickListener extends CommonRecyclerAdapter.OnClickListener {
    final CourseDatumAdapter adapter;

    CourseDatumItemClickListener(CourseDatumAdapter courseDatumAdapter) {
        this.adapter = courseDatumAdapter;
    }

    @Override
    public void onClick(int position, View v) {
        // A detached holder can report -1; that case and a missing listener are both ignored.
        if (adapter.downloadClickListener != null && position >= 0) {
            adapter.downloadClickListener.onDownloadListener(position, adapter.getItem(position));
        }
    }
}
