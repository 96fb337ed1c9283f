/*
 * Handles a carousel click in MainAdapter by looking up the BannerBean in the adapter's index data
 * and passing it to the banner listener.
 */
package com.baijiayun.qinxin.module_main.adapter;

import www.baijiayun.module_common.bean.BannerBean;

class MainBannerClickListener implements com.youth.banner.a.a_2 {
    final MainAdapter adapter;

    MainBannerClickListener(MainAdapter mainAdapter) {
        this.adapter = mainAdapter;
    }

    @Override
    public void a(int position) {
        if (adapter.mOnBannerClickListener != null) {
            // Subtracting one maps carousel position 1 to element 0 of getBannerList().
            BannerBean bannerBean = adapter.mIndexBean.getBannerList().get(position - 1);
            adapter.mOnBannerClickListener.onBannerClick(bannerBean);
        }
    }
}
