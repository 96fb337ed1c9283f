/*
 * Bridges ViewPager callbacks to ViewPagerIndicator: scrolling moves the indicator and strip, and
 * selection re-colors the tabs. Each event is then passed to the optional external
 * PageChangeListener.
 */
package com.baijiayun.basic.widget;

import android.support.v4.view.ViewPager;

class ViewPagerIndicatorPageListener implements ViewPager.OnPageChangeListener {
    final ViewPagerIndicator indicator;

    ViewPagerIndicatorPageListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator.mOnPageChangeListener != null) {
            indicator.mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator updates first, so the external listener sees the strip already moved.
        indicator.scroll(position, positionOffset);
        if (indicator.mOnPageChangeListener != null) {
            indicator.mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Resetting every tab first leaves only the selected tab highlighted.
        indicator.resetTextViewColor();
        indicator.highLightTextView(position);
        if (indicator.mOnPageChangeListener != null) {
            indicator.mOnPageChangeListener.onPageSelected(position);
        }
    }
}
