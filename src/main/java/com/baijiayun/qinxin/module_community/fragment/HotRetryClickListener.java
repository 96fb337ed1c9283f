/*
 * Retry-button handler that reloads the hot page through the fragment's no-argument initData,
 * which reuses its current mType.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.view.View;

class HotRetryClickListener implements View.OnClickListener{
    final CommunityHotFragment hotFragment;

    HotRetryClickListener(CommunityHotFragment fragment) {
        this.hotFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        hotFragment.initData();
    }
}
