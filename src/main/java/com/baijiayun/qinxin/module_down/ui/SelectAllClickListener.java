/*
 * Toggles selection of every item in the downloaded video list, using the text of delect_select_tv
 * as the current state.
 */
package com.baijiayun.qinxin.module_down.ui;

import android.view.View;

import com.baijiayun.qinxin.module_down.R;

/**
 * 全选事件监听器
 */

class SelectAllClickListener implements View.OnClickListener{

    private final DownHaveVideoActivity activity;
    SelectAllClickListener(DownHaveVideoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // If the label reads the select-all string, every item is selected. Any other text clears
        // the selection, and the label itself is not changed here.
        if(activity.delect_select_tv.getText().toString().equals(
                activity.getResources().getString(R.string.down_all_select)
        )){
            activity.mAdapter.setAllSelect(true);

        }else {
            activity.mAdapter.setAllSelect(false);


        }
        // Rebinds the rows so they show the new selection.
        activity.mAdapter.notifyDataSetChanged();
    }
}
