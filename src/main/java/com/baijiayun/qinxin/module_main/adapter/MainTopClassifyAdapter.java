/*
 * Shows each attribute's name as a white, centered 16sp label. The row holders are plain TextViews
 * built in code rather than inflated from a layout.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

import www.baijiayun.module_common.bean.BaseAttributes;

public class MainTopClassifyAdapter extends CommonRecyclerAdapter<BaseAttributes,RecyclerView.ViewHolder> {

    public MainTopClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Three sides use the value computed from 8f and the bottom uses the smaller value from
        // 6f, which leaves less space under the text.
        int padding = com.scwang.smartrefresh.layout.d.b_2.b(8f);
        textView.setPadding(padding, padding, padding, com.scwang.smartrefresh.layout.d.b_2.b(6f));
        textView.setGravity(Gravity.CENTER);
        // The label is as wide as its text and as tall as the RecyclerView, so the labels line up
        // across a horizontal list.
        textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, BaseAttributes item, int position) {
        // itemView is always the TextView created in onCreateDefaultViewHolder, which is the only
        // holder this adapter makes.
        TextView textView = (TextView) holder.itemView;
        textView.setText(item.getName());
    }
}
