/*
 * Passes the row's jumpPath and the clicked view to the item listener. jumpPath is read at click
 * time, so later setJumpPath calls apply. Nothing happens without a listener.
 */
package com.baijiayun.qinxin.module_main.view;

import android.view.View;

class UserItemClickListener implements View.OnClickListener {
    final UserItemView userItemView;

    UserItemClickListener(UserItemView userItemView) {
        this.userItemView = userItemView;
    }

    public void onClick(View v) {
        if (this.userItemView.mListener != null) {
            this.userItemView.mListener.onItemClick(this.userItemView.jumpPath, v);
        }
    }
}
