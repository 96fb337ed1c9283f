/*
 * A title-bar listener for the my-community screen. Any action code or extra is handled the same
 * way, as a back press.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MyCommunityTitleListener implements TopBarView.OnTitleBarListener {
    final MyCommunityActivity activity;

    MyCommunityTitleListener(MyCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
