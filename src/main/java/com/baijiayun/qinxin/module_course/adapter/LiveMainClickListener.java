/*
 * Sends the live item bound to a row to the ArticleAdapter's callback when that row is clicked.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.view.View;

import com.baijiayun.qinxin.module_course.bean.LiveMainListBean;

class LiveMainClickListener implements View.OnClickListener {
    final ArticleAdapter articleAdapter;
    final LiveMainListBean liveMainBean;

    LiveMainClickListener(ArticleAdapter articleAdapter, LiveMainListBean liveMainBean) {
        this.articleAdapter = articleAdapter;
        this.liveMainBean = liveMainBean;
    }

    @Override
    public void onClick(View v) {
        // mCall is read on each click, so a callback set after binding still gets later clicks;
        // while none is set, the click is ignored.
        if (articleAdapter.mCall == null)
            return;
        articleAdapter.mCall.getLiveMainOb(liveMainBean);
    }
}
