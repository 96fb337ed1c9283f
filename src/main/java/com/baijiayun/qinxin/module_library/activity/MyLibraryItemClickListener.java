package com.baijiayun.qinxin.module_library.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;

import java.util.ArrayList;

class MyLibraryItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<MyLibraryBean> {
    final MyLibraryActivity libraryActivity;

    MyLibraryItemClickListener(MyLibraryActivity libraryActivity) {
        this.libraryActivity = libraryActivity;
    }

    @Override
    public void onEvent(int position, View view, MyLibraryBean data) {
        Intent intent = new Intent(libraryActivity, MyLibraryFileActivity.class);
        intent.putExtra(MyLibraryFileActivity.EXTRA_NAME, data.getShop_name());
        // Put as a Parcelable list, the form the receiver reads with getParcelableArrayListExtra;
        // getFiles() must return an ArrayList or the cast throws at runtime.
        intent.putParcelableArrayListExtra(MyLibraryFileActivity.EXTRA_FILES, (ArrayList) data.getFiles());
        libraryActivity.startActivity(intent);
    }
}
