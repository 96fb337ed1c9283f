/*
 * A title-bar listener for the user's own group list. Every action code and extra is handled the
 * same way, as a back press.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MyGroupListTitleListener implements TopBarView.OnTitleBarListener {
    final MyGroupListActivity activity;

    MyGroupListTitleListener(MyGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
