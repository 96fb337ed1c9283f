/*
 * Click listener that calls showDetailView on TopicDetailActivity for any view it is attached to.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

class TopicDetailShowViewListener implements View.OnClickListener {

    final TopicDetailActivity activity;

    TopicDetailShowViewListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDetailView();
    }
}
