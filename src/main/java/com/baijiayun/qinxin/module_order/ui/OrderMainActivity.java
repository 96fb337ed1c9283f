/*
 * Hosts the order list screen as a ViewPager with an indicator and a title bar. It has five pages,
 * each wrapping OrderListFragment with its own integer argument. onCreate sets the layout and
 * looks up the views before calling initView and processLogic, because both use those fields.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class OrderMainActivity extends BaseActivity {


    private TopBarView order_tb;
    private ViewPager mViewPager;
    private ViewPagerIndicator mViewPagerIndicator;

    private List<Fragment> mFragments;
    private CommonPagerAdapter courseListTabAdapter;

    /**
     * Every tab uses the same fragment class. Only the argument passed to
     * ViewPagerFragment.newInstance differs between tabs.
     */
    private Class<OrderListFragment> getFragmentClazz() {
        return OrderListFragment.class;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The tabs are built in the order 0, 1, 8, 7, 3. The list position and the argument value
        // therefore differ from the third tab on, for example position 2 carries 8.
        mFragments = new ArrayList<>();
        mFragments.add(ViewPagerFragment.newInstance(0, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(1, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(8, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(7, getFragmentClazz()));
        mFragments.add(ViewPagerFragment.newInstance(3, getFragmentClazz()));
        courseListTabAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        // viewpager
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPagerIndicator.setViewPager(mViewPager, 0);
        mViewPager.setAdapter(courseListTabAdapter);


    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        order_tb.setListener(new OrderMainTitleBarListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_main_activity);
        order_tb = (TopBarView) getViewById(R.id.order_tb);
        mViewPager = (ViewPager) getViewById(R.id.viewpager);
        mViewPagerIndicator = (ViewPagerIndicator) getViewById(R.id.view_pager_indicator);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
    }

    @Override
    protected void registerListener() {

    }
}
