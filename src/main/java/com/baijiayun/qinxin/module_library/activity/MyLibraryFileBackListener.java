/*
 * Title-bar listener for MyLibraryFileActivity that treats every click as back, whatever its
 * action or extra, and calls the activity's onBackPressed.
 */
package com.baijiayun.qinxin.module_library.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MyLibraryFileBackListener implements TopBarView.OnTitleBarListener {
    final MyLibraryFileActivity fileActivity;

    MyLibraryFileBackListener(MyLibraryFileActivity fileActivity) {
        this.fileActivity = fileActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        fileActivity.onBackPressed();
    }
}
