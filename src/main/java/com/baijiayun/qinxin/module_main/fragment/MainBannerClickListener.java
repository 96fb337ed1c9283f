/*
 * Passes each banner click to the shared BannerLinkHandler together with the fragment's mActivity,
 * so all banner link handling stays in that one helper instead of in the fragment.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.helper.BannerLinkHandler;

class MainBannerClickListener implements MainAdapter.BannerClickListener {
    final MainFragment mainFragment;

    MainBannerClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onBannerClick(BannerBean item) {
        BannerLinkHandler.handleBannerClick(item, mainFragment.mActivity);
    }
}
