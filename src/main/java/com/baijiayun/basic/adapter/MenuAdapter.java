package com.baijiayun.basic.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies the tabs of a DropDownMenu: one title and one drop-down view for each position.
 */
public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /**
     * Space in pixels left free below the drop-down view of this position.
     */
    int getBottomMargin(int position);

    /**
     * Builds the drop-down view of this position. parentContainer is the menu's container, which
     * may already hold the views built before.
     */
    View getView(int position, FrameLayout parentContainer);

    void setOnTitleChangeListener(OnTitleChangeListener onTitleChangeListener);

    /**
     * Told when the adapter wants the tab at itemIndex to show newTitle.
     */
    interface OnTitleChangeListener {
        void onTitleChanged(int itemIndex, String newTitle);
    }
}
