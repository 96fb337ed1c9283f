/*
 * Treats any click on the home screen's top bar as back, ignoring the view, action and tag it
 * receives.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class TopBarBackListener implements TopBarView.OnTitleBarListener {
    final BooksMainActivity activity;

    TopBarBackListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View view, int action, String tag) {
        activity.onBackPressed();
    }
}
