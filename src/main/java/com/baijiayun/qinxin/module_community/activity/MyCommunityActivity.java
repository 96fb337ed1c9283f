/*
 * Hosts a title bar over a two-page pager. Each page is a ViewPagerFragment wrapping
 * MyCommunityFragment, given 1 for the first page and 2 for the second. onCreate runs the view
 * setup, logic and listener steps itself.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.fragment.MyCommunityFragment;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class MyCommunityActivity extends BaseActivity {


  private TopBarView topBarView;
  private ViewPager viewPager;
  private ViewPagerIndicator viewPagerIndicator;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.community_my_community);
    topBarView = getViewById(R.id.top_bar_view);
    viewPager = getViewById(R.id.view_pager);
    viewPagerIndicator = getViewById(R.id.view_pager_indicator);

    List<Fragment> fragmentList = new ArrayList<>();
    //我的主页
    fragmentList.add(ViewPagerFragment.newInstance(1, MyCommunityFragment.class));
    fragmentList.add(ViewPagerFragment.newInstance(2, MyCommunityFragment.class));

    CommonPagerAdapter viewPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
    viewPager.setAdapter(viewPagerAdapter);
    // The indicator starts on page 0.
    viewPagerIndicator.setViewPager(viewPager, 0);


  }

  /**
   * Runs setup after super.onCreate in a fixed order: views, then logic, then listeners, because
   * registerListener needs the topBarView found in initView.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView(savedInstanceState);
    processLogic(savedInstanceState);
    registerListener();
  }

  /**
   * Left empty because this screen starts no loading of its own.
   */
  @Override
  protected void processLogic(Bundle savedInstanceState) {
  }

  @Override
  protected void registerListener() {
    // Title bar actions are delegated to a listener that holds this activity.
    topBarView.setListener(new MyCommunityTitleListener(this));
  }

}
