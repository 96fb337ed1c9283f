/*
 * Takes the confirmed multi-select grid choices and passes them to the drop menu adapter.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import java.util.List;

import www.baijiayun.module_common.widget.MultiGridView;

class FilterGridListener implements MultiGridView.OnConfirmListener {
    final TeachDropMemuAdapter adapter;

    FilterGridListener(TeachDropMemuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirm(List<Integer> selectedData) {
        // Stored before onFilterDone runs, because that call reads it together with the current
        // category.
        adapter.selectedFilter = selectedData;
        adapter.onFilterDone();
    }
}
