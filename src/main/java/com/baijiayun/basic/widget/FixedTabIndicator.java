package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equal-width tab titles over a DropDownMenu. A tap on a tab opens it, a tap on the open
 * tab closes it; the open tab's title takes the main colour.
 */
public class FixedTabIndicator extends LinearLayout {

    private final List<TextView> tabs = new ArrayList<>();
    private final int normalColor;
    private final int selectedColor;
    private int openPosition = -1;
    private OnItemClickListener onItemClickListener;

    public FixedTabIndicator(Context context) {
        this(context, null);
    }

    public FixedTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        normalColor = getResources().getColor(R.color.basic_widget_text);
        selectedColor = getResources().getColor(R.color.basic_widget_main);
    }

    /**
     * Rebuilds the tabs with the given titles, all closed.
     */
    void setTitles(List<String> titles) {
        removeAllViews();
        tabs.clear();
        openPosition = -1;
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setId(View.generateViewId());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(normalColor);
            tab.setText(title);
            tab.setOnClickListener(new FixedTabIndicatorClickListener(this));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
    }

    void setPositionText(int position, String text) {
        if (position >= 0 && position < tabs.size()) {
            tabs.get(position).setText(text);
        }
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Opens the tab with the given view id, or closes it when it is the open one.
     */
    void switchTab(int viewId) {
        int position = -1;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getId() == viewId) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        boolean open = position != openPosition;
        openPosition = open ? position : -1;
        updateColors();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(tabs.get(position), position, open);
        }
    }

    /**
     * Marks every tab closed.
     */
    void resetCurrentTab() {
        openPosition = -1;
        updateColors();
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == openPosition ? selectedColor : normalColor);
        }
    }

    /**
     * Told the tab tapped, its position and whether it is now open.
     */
    interface OnItemClickListener {
        void onItemClick(View tab, int position, boolean open);
    }
}
