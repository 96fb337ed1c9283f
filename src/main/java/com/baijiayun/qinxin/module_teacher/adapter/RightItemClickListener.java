/*
 * Handles a tap on a child category: it becomes the selected category, renames menu 0, and
 * triggers the filter report.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import com.baijiayun.basic.widget.typeview.DoubleListView;

import www.baijiayun.module_common.bean.BaseAttributes;

class RightItemClickListener implements DoubleListView.OnRightItemClickListener<BaseAttributes, BaseAttributes> {
    final TeachDropMemuAdapter adapter;

    RightItemClickListener(TeachDropMemuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRightItemClick(BaseAttributes item, BaseAttributes rightChild) {
        if (adapter.onTitleChangeListener != null) {
            adapter.onTitleChangeListener.onTitleChanged(0, rightChild.getName());
        }
        // Stored before onFilterDone, so the report carries this category's id.
        adapter.selectedClassify = rightChild;
        adapter.onFilterDone();
    }
}
