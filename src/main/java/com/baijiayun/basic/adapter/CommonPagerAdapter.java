package com.baijiayun.basic.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.List;

public class CommonPagerAdapter extends FragmentPagerAdapter {

  private final FragmentManager fm;
  private List<Fragment> mFragments;
  private List<String> mTitle;

  public CommonPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
    super(fm);
    this.fm = fm;
    this.mFragments = mFragments;
  }

  @Override
  public int getCount() {
    return mFragments == null ? 0 : mFragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return mFragments.get(position);
  }

  /**
   * Returns null when no titles were given. Otherwise the title list must have an entry for every
   * fragment position.
   */
  @Override
  @Nullable
  public CharSequence getPageTitle(int position) {
    return mTitle == null ? null : mTitle.get(position);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return super.instantiateItem(container, position);
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  /**
   * Old fragments are removed, and the removal is executed at once, before the new list is set.
   * FragmentPagerAdapter finds existing fragments by a position-based tag and would otherwise show
   * the old ones.
   */
  public void setFragmentList(List<Fragment> list) {
    if (mFragments != null) {
      FragmentTransaction ft = fm.beginTransaction();
      for (Fragment f : mFragments) {
        ft.remove(f);
      }
      ft.commit();
      fm.executePendingTransactions();
    }
    mFragments = list;
    notifyDataSetChanged();
  }

  public CommonPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> title) {
    super(fm);
    this.fm = fm;
    this.mFragments = mFragments;
    this.mTitle = title;
  }

}
