/*
 * Click handler for MainFragment that switches it to its loading view, then asks its presenter to
 * fetch the home page data again.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class HomePageRefreshListener implements View.OnClickListener {
    final MainFragment fragment;

    HomePageRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.showLoadView();
        this.fragment.mPresenter.getHomePageData();
    }
}
