package com.baijiayun.basic.widget.jptabbar;

/**
 * Listener of the tabs of a BottomBarView.
 */
public interface OnTabSelectListener {

    /**
     * A tab has been selected.
     */
    void onTabSelect(int index);

    /**
     * Asked before a tapped tab is selected; true keeps the current tab.
     */
    boolean onInterruptSelect(int index);
}
