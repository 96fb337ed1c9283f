/*
 * A single click handler shared by subject views. Each view's tag holds its index into the subject
 * list, and the click passes that subject's id and name to MainAdapter's subject listener.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_main.bean.IndexSubjectData;

import java.util.List;

class SubjectClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final List subjects;

    SubjectClickListener(MainAdapter mainAdapter, List list) {
        this.adapter = mainAdapter;
        this.subjects = list;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnSubjectClickListener != null) {
            // The tag must be an Integer within the list's bounds, and each list item must be an
            // IndexSubjectData.
            adapter.mOnSubjectClickListener.onCourseClick(((IndexSubjectData) subjects.get(((Integer) view.getTag()))).getSubject_id(),
                    ((IndexSubjectData) subjects.get(((Integer) view.getTag()))).getSubject_name());
        }
    }
}
