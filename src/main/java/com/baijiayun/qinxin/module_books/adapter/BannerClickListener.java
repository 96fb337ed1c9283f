/*
 * Handles a banner tap by passing the matching banner bean and the home adapter's context to
 * BannerLinkHandler.
 */
package com.baijiayun.qinxin.module_books.adapter;

import com.youth.banner.a.a_2;

import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.helper.BannerLinkHandler;

class BannerClickListener implements a_2 {
    final BooksHomeAdapter adapter;
    final List bannerItems;

    BannerClickListener(BooksHomeAdapter adapter, List bannerItems) {
        this.adapter = adapter;
        this.bannerItems = bannerItems;
    }

    @Override
    public void a(int position) {
        // The position is read as one-based: 1 picks the first bean, so 0 would fall outside the
        // list.
        BannerLinkHandler.handleBannerClick((BannerBean) bannerItems.get(position - 1), adapter.mContext);
    }
}
