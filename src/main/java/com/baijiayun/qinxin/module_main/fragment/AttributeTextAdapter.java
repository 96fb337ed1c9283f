/*
 * Shows BaseAttributes items as single checkable text entries, each labelled with the attribute's
 * name and given the same top and bottom padding.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.content.Context;

import com.baijiayun.basic.adapter.Simple1TextAdapter;
import com.baijiayun.basic.widget.FilterCheckedTextView;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

class AttributeTextAdapter extends Simple1TextAdapter<BaseAttributes> {
    final MainFragment fragment;
    final int padding;

    /**
     * padding is in pixels, as View.setPadding expects.
     */
    AttributeTextAdapter(MainFragment fragment, List list, Context context, int padding) {
        super(list, context);
        this.fragment = fragment;
        this.padding = padding;
    }

    @Override
    public String provideText(BaseAttributes attributes) {
        return attributes.getName();
    }

    @Override
    protected void initCheckedTextView(FilterCheckedTextView view) {
        // Left and right padding are forced to 0.
        view.setPadding(0, this.padding, 0, this.padding);
    }
}
