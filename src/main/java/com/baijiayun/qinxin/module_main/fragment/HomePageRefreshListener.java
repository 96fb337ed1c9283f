package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.qinxin.module_main.mvp.presenter.MainItemPresenter;

class HomePageRefreshListener implements View.OnClickListener {
    final MainFragment fragment;

    HomePageRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Same as retry: loading view first, then the home page data is requested again.
        this.fragment.showLoadView();
        ((MainItemPresenter)this.fragment.mPresenter).getHomePageData();
    }
}
