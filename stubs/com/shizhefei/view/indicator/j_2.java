// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator): obfuscated name of
// IndicatorViewPager(indicator, viewPager), which binds a tab indicator to a (support) ViewPager.
// a(adapter) = setAdapter: the pager shows the adapter's fragments, the indicator its tabs.
package com.shizhefei.view.indicator;

import android.support.v4.view.ViewPager;

public class j_2 {

    private final ScrollIndicatorView indicatorView;
    private final ViewPager viewPager;

    public j_2(ScrollIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        indicatorView.bind(viewPager);
    }

    public void a(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        adapter.indicatorView = indicatorView;
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.showTabs(adapter);
    }
}
