/*
 * Supplies the right column when a category on the left is tapped, and treats a category with no
 * children as a final choice.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import com.baijiayun.basic.utils.CommonUtil;
import com.baijiayun.basic.widget.typeview.DoubleListView;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

class LeftItemClickListener implements DoubleListView.OnLeftItemClickListener<BaseAttributes, BaseAttributes> {
    final TeachDropMemuAdapter adapter;

    LeftItemClickListener(TeachDropMemuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public List<BaseAttributes> provideRightList(BaseAttributes baseAttributes, int index, boolean isLeaf) {
        List<BaseAttributes> list = (List<BaseAttributes>) baseAttributes.getChild();

        // A leaf with no children is itself the selection: menu 0 is renamed to it, it is stored,
        // and the filter is reported.
        if (CommonUtil.isEmpty(list) && isLeaf) {

            if (adapter.onTitleChangeListener != null)
                adapter.onTitleChangeListener.onTitleChanged(0, baseAttributes.getName());
            adapter.selectedClassify = baseAttributes;
            adapter.onFilterDone();
        }
        // Returned as the right column's contents even when null or empty.
        return list;
    }
}
