package com.baijiayun.basic.adapter;

import android.content.Context;

import com.baijiayun.basic.R;

import java.util.List;

/**
 * Text rows for the first (left) column of a two-level list: the checked row takes a white
 * background, the others stay on the column's own background.
 */
public abstract class Simple1TextAdapter<T> extends SimpleTextAdapter<T> {

    public Simple1TextAdapter(List<T> list, Context context) {
        super(list, context);
    }

    @Override
    int getItemLayoutRes() {
        return R.layout.basic_widget_item_filter_text1;
    }
}
