/*
 * Click handler that opens DownDoingVideoActivity from the DownManagerAdapter's mContext. It
 * carries no item data, so every click opens the same screen.
 */
package com.baijiayun.qinxin.module_down.adapter;

import android.view.View;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.qinxin.module_down.ui.DownDoingVideoActivity;

class DownManagerOpenDoingListener implements View.OnClickListener {
    final DownManagerAdapter adapter;

    DownManagerOpenDoingListener(DownManagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ToActivityUtil.newInsance().toNextActivity(this.adapter.mContext, DownDoingVideoActivity.class);
    }
}
