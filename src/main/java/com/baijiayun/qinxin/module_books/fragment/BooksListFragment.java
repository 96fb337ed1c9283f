/*
 * Shows one category's books as a paged, refreshable vertical list on a white background, built on
 * MultiRefreshFragment. The base fragment gets its adapter, list styling and presenter from the
 * overrides here, and hands each tapped item to onPageItemClick, which opens that book's detail
 * screen.
 */
package com.baijiayun.qinxin.module_books.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_books.R;
import com.baijiayun.qinxin.module_books.activity.BooksDetailActivity;
import com.baijiayun.qinxin.module_books.adapter.BooksListAdapter;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.presenter.BooksListPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class BooksListFragment extends MultiRefreshFragment<BookInfoBean, BooksListPresenter> {

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        // A new BooksListAdapter is built on each call, bound to the host activity.
        return new BooksListAdapter(mActivity);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are separated by a 1dp line in the common line colour; only the first of the four
        // padding values is nonzero, at 120dp.
        CommonLineDividerDecoration decoration = new CommonLineDividerDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration
                .setLineWidthDp(1)
                .setLinePaddingDp(120, 0, 0, 0)
                .setLineColor(ContextCompat.getColor(mActivity, R.color.common_line_color));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected BooksListPresenter onCreatePresenter() {
        // The fragment itself serves as the presenter's RefreshListView.
        return new BooksListPresenter(this);
    }

    @Override
    protected void onPageItemClick(int position, BookInfoBean bookInfoBean) {
        Intent intent = new Intent(mActivity, BooksDetailActivity.class);
        // The book id travels under the key "extra_id", so BooksDetailActivity has to read that
        // same key.
        intent.putExtra("extra_id", bookInfoBean.getId());
        startActivity(intent);
    }

}
