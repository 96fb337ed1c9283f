/*
 * Home entry tile: a vertical, centered icon over a label, inflated from a layout; callers set the
 * label and the icon after construction.
 */
package com.baijiayun.qinxin.module_main.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.qinxin.module_main.R;

/**
 * 首页入口: an icon over a name (library, books, teachers, community).
 */
public class MainEntryView extends LinearLayout {

    private final ImageView entryIv;
    private final TextView entryTxt;

    public MainEntryView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so tiles built in code and tiles built from XML get the same
     * vertical centered stack.
     */
    public MainEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        View.inflate(context, R.layout.main_view_entry, this);
        entryIv = (ImageView) findViewById(R.id.entry_iv);
        entryTxt = (TextView) findViewById(R.id.entry_txt);
    }

    public void setEntryName(String name) {
        entryTxt.setText(name);
    }

    /**
     * Takes a drawable resource id, not a bitmap or an image address.
     */
    public void setEntryIv(@DrawableRes int res) {
        entryIv.setImageResource(res);
    }
}
