/*
 * Retry handler for the home error text after a server error: it shows the loading dialog first,
 * then asks the presenter to refetch home data.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

/**
 * 首页，重新获取数据
 */
class HomeRetryClickListener implements View.OnClickListener {
    final MainFragment fragment;

    HomeRetryClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoadView();
        fragment.mPresenter.getHomePageData();
    }
}
