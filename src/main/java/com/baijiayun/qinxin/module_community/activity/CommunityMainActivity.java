/*
 * Hosts the community screen: two pages in a ViewPager, hot topics first and newest second, with
 * an indicator in the top bar and an edit button. onCreate runs initView, processLogic and
 * registerListener in that order; the listeners need the views that initView looks up, so that
 * order must hold.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.fragment.CommunityHotFragment;
import com.baijiayun.qinxin.module_community.fragment.CommunityMainFragment;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class CommunityMainActivity extends BaseActivity {
    private ViewPager viewPager;
    private ViewPagerIndicator viewPagerIndicator;
    private ImageView editIv;
    private TopBarView topBarView;
    /**
     * Page type passed to ViewPagerFragment.newInstance for the hot page, shown by
     * CommunityHotFragment.
     */
    public static final int TYPE_HOT = 1;
    /**
     * Page type for the newest page, shown by CommunityMainFragment.
     */
    public static final int TYPE_NEWEST = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_main);
        topBarView = (TopBarView) getViewById(R.id.top_bar_view);
        // The indicator lives inside the top bar's custom centre view, not directly in the
        // activity layout.
        viewPagerIndicator = (ViewPagerIndicator) topBarView.getCenterCustomView().findViewById(R.id.view_pager_indicator);
        viewPager = (ViewPager) getViewById(R.id.view_pager);
        // Insertion order is tab order: index 0 is hot and index 1 is newest.
        List list = new ArrayList<>();
        list.add(ViewPagerFragment.newInstance(TYPE_HOT, CommunityHotFragment.class));
        list.add(ViewPagerFragment.newInstance(TYPE_NEWEST, CommunityMainFragment.class));
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // The indicator starts on page 0, the hot page.
        viewPagerIndicator.setViewPager(viewPager, 0);
        editIv = (ImageView) getViewById(R.id.iv_edit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        // Edit icon clicks go to CommunityMainPublishListener, and title bar actions go to
        // CommunityMainTitleListener.
        editIv.setOnClickListener(new CommunityMainPublishListener(this));
        topBarView.setListener(new CommunityMainTitleListener(this));
    }

}
