/*
 * Shows the favorites screen as three ViewPager pages, each a FavoritesCommonFragment built from a
 * type code: 6 at position 0, 3 at position 1 and 2 at position 2. An indicator is bound to the
 * pager, and a click on the top bar finishes the activity. When a started activity returns
 * RESULT_OK, onActivityResult maps the request code back to the page created with the same code
 * and forwards the result to that fragment. The fragment list order and the request-code switch
 * must stay in step.
 */
package com.baijiayun.qinxin.module_favorites.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.qinxin.module_favorites.R;
import com.baijiayun.qinxin.module_favorites.contact.FavoritesContact;
import com.baijiayun.qinxin.module_favorites.fragment.FavoritesCommonFragment;
import com.baijiayun.qinxin.module_favorites.presenter.FavoritesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：收藏页
 */
public class FavoritesActivity extends MvpActivity<FavoritesPresenter> implements FavoritesContact.IFavoritesView {

    private TopBarView mTopBarView;
    private ViewPager mViewPager;
    private ViewPagerIndicator mPagerIndicator;
    private List<Fragment> fragments;

    @Override
    protected void initView(Bundle savedInstance) {
        setContentView(R.layout.favorites_activity_favorates_layout);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
        mViewPager = (ViewPager) getViewById(R.id.viewpager);
        // A limit of 2 keeps every other page within reach of any position among the three, so all
        // three fragments stay alive while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mPagerIndicator = (ViewPagerIndicator) getViewById(R.id.view_pager_indicator);
        mPagerIndicator.setIndicatorDrawable(getResources().getDrawable(R.drawable.common_shape_pager_indicator));

        fragments = new ArrayList<>();
        fragments.add(FavoritesCommonFragment.newInstance(6));
        fragments.add(FavoritesCommonFragment.newInstance(3));
        fragments.add(FavoritesCommonFragment.newInstance(2));
        mViewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        // Binds the indicator to the pager and starts on the first page, the type 6 list.
        mPagerIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here and never reach any fragment.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each case's position must match where newInstance with that code was added to
                // the fragments list; reordering one without the other routes results to the wrong
                // page.
                case 6:
                    getPageFragment(0).onActivityResult(requestCode, resultCode, data);
                    break;
                case 3:
                    getPageFragment(1).onActivityResult(requestCode, resultCode, data);
                    break;
                case 2:
                    getPageFragment(2).onActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Looks the page up through the adapter's instantiateItem rather than the fragments list, so
     * it returns the fragment the adapter manages for that position. The call is wrapped in
     * startUpdate and finishUpdate as the PagerAdapter contract requires around item calls.
     */
    private Fragment getPageFragment(int position) {
        PagerAdapter adapter = mViewPager.getAdapter();
        adapter.startUpdate(mViewPager);
        Fragment fragment = (Fragment) adapter.instantiateItem(mViewPager, position);
        adapter.finishUpdate(mViewPager);
        return fragment;
    }

    @Override
    protected void processLogic(Bundle savedInstance) {

    }

    @Override
    protected void registerListener() {
        // Any title bar action closes the screen, because the listener ignores the action code.
        mTopBarView.setListener(new TitleBarFinishListener(this));
    }

    @Override
    protected FavoritesPresenter onCreatePresenter() {
        // The presenter is tied to this activity as its view.
        return new FavoritesPresenter(this);
    }
}
