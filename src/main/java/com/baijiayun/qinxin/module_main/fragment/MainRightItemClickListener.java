/*
 * Turns a right-column click in the double list into a classify selection on the main fragment.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.basic.widget.typeview.DoubleListView;

import www.baijiayun.module_common.bean.BaseAttributes;

class MainRightItemClickListener implements DoubleListView.OnRightItemClickListener<BaseAttributes, BaseAttributes> {
    final MainFragment mainFragment;

    MainRightItemClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onRightItemClick(BaseAttributes parent, BaseAttributes item) {
        // An item with id 0 selects only the parent, with null as the sub-classify, so it acts
        // like picking the parent alone; a nonzero id selects both the parent and the item.
        if (item.getId() == 0) {
            mainFragment.selectClassify(parent, null);
        } else {
            mainFragment.selectClassify(parent, item);
        }
    }
}
