/*
 * Fills in the generic search screen for books. Results are BookInfoBean items shown by
 * BooksListAdapter, searches run through BooksSearchPresenter, and tapping a result opens its
 * detail screen by id. The shared-preferences name the template asks for is book_search, returned
 * by both getSPName and getSPFileName.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_books.R;
import com.baijiayun.qinxin.module_books.adapter.BooksListAdapter;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.presenter.BooksSearchPresenter;

import www.baijiayun.module_common.template.search.SearchActivity;
import www.baijiayun.module_common.template.search.SearchPresenter;

public class BooksSearchActivity extends SearchActivity<BookInfoBean> {
    @Override
    protected CommonRecyclerAdapter getAdapter() {
        return new BooksListAdapter(this);
    }

    @Override
    protected String getSPName() {
        return getSPFileName();
    }

    @Override
    protected void initRecyclerStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Rows are split by a 1 dp line in the common line color, inset 120 px on the left and 0
        // on the other sides.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(1).setLinePaddingPx(120, 0, 0, 0).setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));
    }

    @Override
    protected SearchPresenter<BookInfoBean> onCreatePresenter() {
        return new BooksSearchPresenter(this);
    }

    @Override
    protected void onListItemClick(int position, BookInfoBean item) {
        // This is the same id extra the home screen's book click uses, so both paths land on one
        // detail page.
        Intent intent = new Intent(this, BooksDetailActivity.class);
        intent.putExtra(BooksDetailActivity.EXTRA_ID, item.getId());
        startActivity(intent);
    }

    @Override
    protected String getSPFileName() {
        return "book_search";
    }
}
