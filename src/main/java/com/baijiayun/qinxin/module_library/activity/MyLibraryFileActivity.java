/*
 * Shows the files of one library item. The intent carries a title for the top bar and a Parcelable
 * list of files, which fill a LibraryInfoFragment created with the bought flag set to true inside
 * fl_container. onCreate itself runs initView, processLogic and registerListener in that order,
 * since the later two need mTopBarView from initView.
 */
package com.baijiayun.qinxin.module_library.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.fragment.LibraryInfoFragment;

public class MyLibraryFileActivity extends BaseActivity implements BaseView {
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_FILES = "files";

    private TopBarView mTopBarView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.library_activity_my_library_file);
        mTopBarView = getViewById(R.id.topbarview);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String name = getIntent().getStringExtra(EXTRA_NAME);
        mTopBarView.getCenterTextView().setText(name);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = LibraryInfoFragment.newInstance(getIntent().getParcelableArrayListExtra(EXTRA_FILES), true);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new MyLibraryFileBackListener(this));
    }
}
