/*
 * Shows the files of one library item in a vertical list and links each row's download button to a
 * FileDownloadClickListener. newInstance stores the file list and the bought flag in the
 * arguments. initView reads the list back, and the click listener reads the flag when a row is
 * tapped. The adapter field is shared with LibraryDownloadCallback, which marks finished rows.
 */
package com.baijiayun.qinxin.module_library.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.adapter.LibraryInfoAdapter;
import com.baijiayun.qinxin.module_library.bean.LibraryFileBean;
import com.baijiayun.qinxin.module_library.manager.LibraryManager;

import java.util.ArrayList;
import java.util.List;

public class LibraryInfoFragment extends LazyFragment {
    LibraryInfoAdapter mAdapter;
    private RecyclerView mRecyclerView;

    public static Fragment newInstance(List<LibraryFileBean> liveFileBeans, boolean isBuy) {
        Fragment fragment = new LibraryInfoFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable; any
        // other List type throws ClassCastException here.
        bundle.putParcelableArrayList("files", (ArrayList<? extends Parcelable>) liveFileBeans);
        // Read on each download tap; when it is false, access depends on the host activity's own
        // purchase check.
        bundle.putBoolean("isBuy", isBuy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLazyFragment() {//需要禁用懒加载
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.basic_recycler_layout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        mAdapter = new LibraryInfoAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Reads back the list that newInstance stored, so the "files" key here and there must stay
        // the same.
        mAdapter.addAllItems(getArguments().getParcelableArrayList("files"));
        mAdapter.setDownloadClickListener(new FileDownloadClickListener(this));
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Done when the view is destroyed, because the download callbacks update this fragment's
        // loading view and adapter.
        LibraryManager.unregisterCallback(this);
    }
}
