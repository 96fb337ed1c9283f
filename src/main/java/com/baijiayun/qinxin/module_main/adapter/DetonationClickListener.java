/*
 * Forwards a click on a course list item to MainAdapter's course listener as onCourseClick(1, id).
 * It does nothing when no listener is set.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_main.bean.IndexDetonationData;

class DetonationClickListener extends CommonRecyclerAdapter.OnItemClickListener<IndexDetonationData> {
    final MainAdapter adapter;

    DetonationClickListener(MainAdapter mainAdapter) {
        this.adapter = mainAdapter;
    }

    @Override
    public void onEvent(int position, View view, IndexDetonationData indexDetonationData) {
        if (adapter.mOnCourseClickListener != null) {
            // The first argument is fixed at 1 for every item from this list.
            adapter.mOnCourseClickListener.onCourseClick(1, indexDetonationData.getId());
        }
    }
}
