/*
 * Shows library items in a three-column grid through the shared multi-refresh template.
 * LibraryListPresenter loads the data and LibraryListAdapter draws the cells. Tapping a cell opens
 * LibraryDetailActivity for that item's id.
 */
package com.baijiayun.qinxin.module_library.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.activity.LibraryDetailActivity;
import com.baijiayun.qinxin.module_library.adapter.LibraryListAdapter;
import com.baijiayun.qinxin.module_library.bean.LibraryItemBean;
import com.baijiayun.qinxin.module_library.presenter.LibraryListPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class LibraryListFragment extends MultiRefreshFragment<LibraryItemBean, LibraryListPresenter> {
    @Override
    protected LibraryListPresenter onCreatePresenter() {
        // The presenter receives this fragment as its view.
        return new LibraryListPresenter(this);
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        // A new adapter is built on every call, so the template is expected to ask for it once.
        return new LibraryListAdapter(mActivity);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        // Three columns, vertical scrolling, not reversed, with a white background behind the
        // cells.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity,3,GridLayoutManager.VERTICAL,false));
        recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
    }

    @Override
    protected void onPageItemClick(int position, LibraryItemBean liveListBean) {
        Intent intent = new Intent(mActivity, LibraryDetailActivity.class);
        // The detail screen is opened with the item id under the key extra_library_id, so this key
        // must match the one LibraryDetailActivity reads.
        intent.putExtra("extra_library_id", liveListBean.getId());
        startActivity(intent);

    }

}
