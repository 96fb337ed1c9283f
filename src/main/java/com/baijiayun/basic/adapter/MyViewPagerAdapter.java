package com.baijiayun.basic.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Each page object is the View itself, so isViewFromObject compares by identity. The list must
 * keep the same views in the same order while shown, because destroyItem looks views up by
 * position.
 */
public class MyViewPagerAdapter extends PagerAdapter {

  private List<View> viewLists;

  public MyViewPagerAdapter(List<View> lists) {
    viewLists = lists;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView(viewLists.get(position));
  }

  @Override
  public int getCount() {
    if (viewLists != null)
      return viewLists.size();
    return 0;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    container.addView(viewLists.get(position));
    return viewLists.get(position);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
