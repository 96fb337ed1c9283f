/*
 * Renders the right column of the category picker, which holds the child categories. It matches
 * the left column but uses a white row background, setting it apart from the tinted left list.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import android.content.Context;

import com.baijiayun.basic.adapter.SimpleTextAdapter;
import com.baijiayun.basic.utils.UIUtil;
import com.baijiayun.basic.widget.FilterCheckedTextView;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

class FilterRightAdapter extends SimpleTextAdapter<BaseAttributes> {
    final TeachDropMemuAdapter adapter;

    /**
     * Built with a null list; the rows come later through setRightList.
     */
    FilterRightAdapter(TeachDropMemuAdapter adapter, List objects, Context context) {
        super(objects, context);
        this.adapter = adapter;
    }

    @Override
    public String provideText(BaseAttributes attributes) {
        return attributes.getName();
    }

    @Override
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
        checkedTextView.setPadding(0, UIUtil.dp(adapter.mContext, 15), 0, UIUtil.dp(adapter.mContext, 15));
        // This is set per row, while the left column's list background is set in
        // createDoubleListView.
        checkedTextView.setBackgroundResource(android.R.color.white);
    }
}
