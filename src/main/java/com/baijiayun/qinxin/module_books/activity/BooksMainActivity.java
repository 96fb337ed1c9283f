/*
 * Shows the books home screen. initView builds the views and a grid backed by BooksHomeAdapter,
 * and processLogic asks the presenter for the home data. The presenter answers through the show
 * methods, which switch the status view between loading, content, empty, error and no-network
 * states. Taps on the back button, search bar, books and categories are handled by small listener
 * classes that each hold this activity and start the next screen or go back.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_books.R;
import com.baijiayun.qinxin.module_books.adapter.BooksHomeAdapter;
import com.baijiayun.qinxin.module_books.bean.BookHomeBean;
import com.baijiayun.qinxin.module_books.contact.BooksMainContact;
import com.baijiayun.qinxin.module_books.presenter.BooksMainPresenter;

public class BooksMainActivity extends MvpActivity<BooksMainContact.IBooksMainPresenter> implements BooksMainContact.IBooksMainView {
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private LinearLayout mSearchLayout;
    private TopBarView mTopBarView;
    private BooksHomeAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.books_activity_books_main);
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        mMultipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        mSearchLayout = getViewById(R.id.search_layout);
        mTopBarView = getViewById(R.id.topbarview);
        mAdapter = new BooksHomeAdapter(this);
        // Rows are laid out vertically in a grid of six spans.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The result comes back through showContent or one of the status methods below.
        mPresenter.getBookHomeData();
    }

    @Override
    protected void registerListener() {
        // Each listener gets this activity so it can start screens or go back.
        mTopBarView.setListener(new TopBarBackListener(this));
        mAdapter.setBookClickListener(new BookItemClickListener(this));
        mSearchLayout.setOnClickListener(new SearchClickListener(this));
        mAdapter.setClassifyClickListener(new ClassifyClickListener(this));
    }

    @Override
    protected BooksMainContact.IBooksMainPresenter onCreatePresenter() {
        return new BooksMainPresenter(this);
    }

    @Override
    public void showContent(BookHomeBean homeBean) {

        // The status view switches to content before the adapter receives the home data.
        mMultipleStatusView.showContent();
        mAdapter.setData(homeBean);
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }
}
