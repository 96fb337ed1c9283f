/*
 * Opens the news detail route for a clicked news entry.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

class MainNewsClickListener implements MainAdapter.OnNewsClickListener {
    final MainFragment mainFragment;

    MainNewsClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onNewsClick(int newsId) {
        Postcard postcard = ARouter.getInstance()
                .build("/public/news");
        // The route reads news_id as a string, so the int id is converted first; for example, 42
        // becomes "42".
        postcard.withString("news_id", String.valueOf(newsId));
        postcard.navigation();
    }
}
