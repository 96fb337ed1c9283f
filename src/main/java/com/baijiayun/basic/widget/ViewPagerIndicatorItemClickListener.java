/*
 * Switches the indicator's ViewPager to the index captured at construction. setViewPager must have
 * been called first.
 */
package com.baijiayun.basic.widget;

import android.view.View;

class ViewPagerIndicatorItemClickListener implements View.OnClickListener {
    final ViewPagerIndicator indicator;
    final int index;

    ViewPagerIndicatorItemClickListener(ViewPagerIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        indicator.mViewPager.setCurrentItem(index);
    }
}
