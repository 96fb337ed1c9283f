/*
 * Retry click handler that puts MainFragment into its loading state first, then has its presenter
 * request the home page data anew.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class HomePageRetryListener implements View.OnClickListener {
    final MainFragment fragment;

    HomePageRetryListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showLoadView();
        this.fragment.mPresenter.getHomePageData();
    }
}
