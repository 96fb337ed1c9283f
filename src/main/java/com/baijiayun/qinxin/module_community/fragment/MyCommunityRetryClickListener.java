/*
 * Retry click handler: each click calls the fragment's initData() again.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.view.View;

class MyCommunityRetryClickListener implements View.OnClickListener {
    final MyCommunityFragment fragment;

    MyCommunityRetryClickListener(MyCommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initData();
    }
}
