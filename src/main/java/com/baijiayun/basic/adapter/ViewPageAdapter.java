/*
 * Backs a ViewPager with the given fragment list. FragmentPagerAdapter keeps each fragment it
 * creates in the FragmentManager and calls getItem only for pages it has not added yet.
 */
package com.baijiayun.basic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.baijiayun.basic.fragment.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the list, in list order.
 */
public class ViewPageAdapter extends FragmentPagerAdapter {

    private final List<? extends BaseFragment> fragments;

    public ViewPageAdapter(FragmentManager fm, List<? extends BaseFragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
