/*
 * Title-bar listener for MyLibraryActivity that treats every click as back, whatever its action or
 * extra, and calls the activity's onBackPressed.
 */
package com.baijiayun.qinxin.module_library.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MyLibraryBackListener implements TopBarView.OnTitleBarListener {
    final MyLibraryActivity libraryActivity;

    MyLibraryBackListener(MyLibraryActivity libraryActivity) {
        this.libraryActivity = libraryActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        libraryActivity.onBackPressed();
    }
}
