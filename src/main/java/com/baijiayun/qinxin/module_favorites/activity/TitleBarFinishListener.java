/*
 * Title bar listener that finishes the given FavoritesActivity on every click, whatever action or
 * extra is passed.
 */
package com.baijiayun.qinxin.module_favorites.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class TitleBarFinishListener implements TopBarView.OnTitleBarListener {
    final FavoritesActivity activity;

    TitleBarFinishListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.finish();
    }
}
