/*
 * Handles title-bar clicks on the downloaded video screen. The right text button switches the list
 * between normal and delete mode, and back finishes the activity. The button's own text is the
 * mode flag, so the adapter state, the label and the bottom bar are switched together and must
 * stay in step.
 */
package com.baijiayun.qinxin.module_down.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_down.R;

/**
 * 顶部title中各按钮的点击事件
 */

class TopBarClickListener implements TopBarView.OnTitleBarListener {


    private final DownHaveVideoActivity activity;
    TopBarClickListener(DownHaveVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String tag) {
        // 3: right text button, 2: back button
        if (action == 3) {
            TextView text = activity.mTopBarView.getRightTextView();
            Log.e("看看",text.getText().toString()+"---"+activity.getResources().getString(R.string.down_delect));
            // Text equal to the delete string means delete mode is off. Any other text, normally
            // cancel, is treated as on.
            if (text.getText().toString().equals(activity.getResources().getString(R.string.down_delect))) {
                // Entering delete mode calls setVist(true), relabels the button to cancel so the
                // next click leaves the mode, and shows bottom_ll.
                activity.mAdapter.setVist(true);
                text.setText(activity.getResources().getString(R.string.down_cancel));
                activity.bottom_ll.setVisibility(View.VISIBLE);
            } else {
                activity.mAdapter.setVist(false);
                text.setText(activity.getResources().getString(R.string.down_delect));
                activity.bottom_ll.setVisibility(View.GONE);
            }
            // Needed so the list rows redraw with the new setVist state in either branch.
            activity.mAdapter.notifyDataSetChanged();
        } else if (action == 2) {
            activity.finish();
        }
    }
}
