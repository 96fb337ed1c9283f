/*
 * Supplies the right-hand list for a tapped left classify in the DoubleListView; when a classify
 * has no children, a single click selects that classify directly.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.basic.utils.CommonUtil;
import com.baijiayun.basic.widget.typeview.DoubleListView;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

class MainLeftItemClickListener implements DoubleListView.OnLeftItemClickListener<BaseAttributes, BaseAttributes> {

    final MainFragment mainFragment;

    MainLeftItemClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public List<BaseAttributes> provideRightList(BaseAttributes leftItem, int position, boolean isSingleClick) {
        // The left item must be a CourseClassify. Its child list is returned unchanged, so the
        // right column shows exactly that classify's children.
        CourseClassify item = (CourseClassify) leftItem;
        List list = item.getChild();

        // A childless classify tapped once is selected right away, because the right column would
        // offer nothing to choose; a classify with children waits for a right-item click.
        if (CommonUtil.isEmpty(list) && isSingleClick) {
            mainFragment.selectClassify(leftItem, null);
        }
        return list;
    }
}
