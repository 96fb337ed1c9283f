package com.baijiayun.basic.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.DensityUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class IndicatorAdapter<T> extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
  private List<T> data;
  private final Context mContext;

  /**
   * Create a new IndicatorFragmentPagerAdapter
   *  @param fragmentManager The FragmentManager to use for Fragment Transactions.
   * @param context
   */
  public IndicatorAdapter(FragmentManager fragmentManager, Context context) {
    super(fragmentManager);
    mContext = context;
    data = new ArrayList<>();
  }


  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public Fragment getFragmentForPage(int position) {
    return getFragment(data.get(position));
  }

  protected abstract Fragment getFragment(T t);

  /**
   * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so setData
   * always shows the new fragments.
   */
  @Override
  public int getItemPosition(Object object) {
    return PagerAdapter.POSITION_NONE;
  }


  protected abstract String getTitle(T t);

  /**
   * The item layout's root must be a TextView. It is inflated without a parent, so layout params
   * with 10dp left and right margins are set here on every call.
   */
  @Override
  public View getViewForTab(int position, View convertView, ViewGroup container) {

    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.common_indicator_item, null, false);
    }
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    lp.rightMargin = lp.leftMargin = DensityUtil.dp2px(10.0f);
    convertView.setLayoutParams(lp);
    TextView textView = (TextView) convertView;
    textView.setText(getTitle(data.get(position)));
    return textView;
  }


  /**
   * The given list is copied into the adapter's own list and must not be null.
   */
  public void setData(List<T> data) {
    this.data.clear();
    this.data.addAll(data);
    notifyDataSetChanged();
  }


}
