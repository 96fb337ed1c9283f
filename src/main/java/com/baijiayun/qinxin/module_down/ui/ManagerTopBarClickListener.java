/*
 * Handles title-bar clicks on the download manager screen by finishing the activity on the back
 * action. Every other action is ignored, so no other title-bar button has an effect here.
 */
package com.baijiayun.qinxin.module_down.ui;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * 顶部返回按钮的点击事件
 */

class ManagerTopBarClickListener implements TopBarView.OnTitleBarListener {

    private final DownManagerActivity activity;
    ManagerTopBarClickListener(DownManagerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClicked(View v, int action, String tag) {
        // 2: back button
        if (action == 2) {
            activity.finish();
        }
    }
}
