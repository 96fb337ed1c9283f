/*
 * Supplies classify names as the label text of a SimpleTextAdapter and styles each
 * FilterCheckedTextView it sets up with equal top and bottom padding and a white background.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.content.Context;

import com.baijiayun.basic.adapter.SimpleTextAdapter;
import com.baijiayun.basic.widget.FilterCheckedTextView;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

class ClassifyTextAdapter extends SimpleTextAdapter<BaseAttributes> {
    final MainFragment mainFragment;
    final int itemPadding;

    ClassifyTextAdapter(MainFragment mainFragment, List<BaseAttributes> datas, Context context, int itemPadding) {
        super(datas, context);
        this.mainFragment = mainFragment;
        this.itemPadding = itemPadding;
    }

    @Override
    public String provideText(BaseAttributes item) {
        // The label is the attribute's name exactly as stored, with no formatting added.
        return item.getName();
    }

    @Override
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
        // View.setPadding takes pixels, so itemPadding must already be in pixels; left and right
        // are forced to zero, replacing any horizontal padding from the layout.
        checkedTextView.setPadding(0, itemPadding, 0, itemPadding);
        checkedTextView.setBackgroundResource(android.R.color.white);
    }
}
