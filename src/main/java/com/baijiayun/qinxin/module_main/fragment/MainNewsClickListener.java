package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

class MainNewsClickListener implements MainAdapter.OnNewsClickListener {
    final MainFragment mainFragment;

    MainNewsClickListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onNewsClick(int newsId) {
        d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b()
                .a("/public/news");
        // news_id is sent as a String, so the news page must read it as one.
        postcard.a("news_id", String.valueOf(newsId));
        postcard.s();
    }
}
