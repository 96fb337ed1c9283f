/*
 * Backs a ViewPager with a given list of fragments. Because it extends FragmentStatePagerAdapter,
 * pages that leave the kept range are destroyed and their state is saved. Page titles come from an
 * array or a list, depending on which constructor is used. getPageTitle checks the array first,
 * then the list, and otherwise returns an empty string.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    /**
     * No constructor sets both titles and titlesArray, and the two-argument constructor sets
     * neither.
     */
    private String[] titles;
    private List<String> titlesArray;


    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fgList, String[] titles) {
        super(fm);
        this.fragments = fgList;
        this.titles = titles;
    }


    public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fgList) {
        super(fm);
        this.fragments = fgList;
    }

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fgList, List<String> titlesArray) {
        super(fm);
        this.fragments = fgList;
        this.titlesArray = titlesArray;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so a shorter title array or list throws when a
        // later page's title is requested.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.length > 0) {
            return titles[position];
        }
        if (titlesArray != null && titlesArray.size() > 0) {
            return titlesArray.get(position);
        }
        return "";
    }

    /**
     * Every page, changed or not, is torn down and rebuilt.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are always recreated on notifyDataSetChanged
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Commit pending fragment transactions before switching the primary item
        finishUpdate(null);
        super.setPrimaryItem(container, position, object);

    }
}
