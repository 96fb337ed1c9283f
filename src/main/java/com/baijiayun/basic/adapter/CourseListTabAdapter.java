/*
 * Feeds an IndicatorViewPager from two parallel lists. The indicator asks getViewForTab for each
 * tab and the pager asks getFragmentForPage for each page, and getCount sizes both from the
 * fragment list alone.
 */
package com.baijiayun.basic.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * Indicator pager adapter over fixed lists: fragment i is shown under title i. Each tab is a
 * layout whose text view has the id test_tv.
 */
public class CourseListTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final List<String> titles;

    public CourseListTabAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragments,
                                List<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero tabs and zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Only a missing tab view is inflated, and it is not attached, because the indicator
            // adds the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.basic_widget_tab_text, container, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.test_tv);
        // Titles may be null or fewer than the fragments: with three fragments and two titles, tab
        // 2 shows an empty label.
        textView.setText(titles != null && position < titles.size() ? titles.get(position) : "");
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions stay below getCount, so here the list is non-null and the index is in range.
        return fragments.get(position);
    }
}
