/*
 * A title-bar listener for the community main screen. Every title-bar action is treated as a back
 * press, whatever its action code or extra.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class CommunityMainTitleListener implements TopBarView.OnTitleBarListener {
    final CommunityMainActivity activity;

    CommunityMainTitleListener(CommunityMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
