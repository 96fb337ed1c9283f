/*
 * Routes a carousel click to CourseMainAdapter.handleBannerClick, passing the matching
 * MainBannerBean and the adapter's context.
 */
package com.baijiayun.qinxin.module_main.adapter;

import com.baijiayun.qinxin.module_main.bean.MainBannerBean;

class BannerClickListener implements com.youth.banner.a.a_2 {
    final CourseMainAdapter adapter;

    BannerClickListener(CourseMainAdapter courseMainAdapter) {
        this.adapter = courseMainAdapter;
    }

    @Override
    public void a(int position) {
        CourseMainAdapter courseMainAdapter = adapter;
        // Subtracting one maps carousel position 1 to element 0 of banners.
        courseMainAdapter.handleBannerClick((MainBannerBean) courseMainAdapter.banners.get(position - 1), adapter.mContext);
    }
}
