/*
 * Shows the signed-in user's learning records in a list, or a login prompt when no user info is
 * stored. Setup is lazy: onCreateViewLazy sets the layout, then initView finds the views, builds
 * the adapter and calls initLoginView. Only after that does registerListener attach handlers,
 * since those need mTopBarView, mLoginTxt and mAdapter to be non-null. The presenter is built with
 * this fragment as its view, and the view callbacks switch the MultipleStatusView between loading,
 * content, empty, error and no-network. Helper listener classes in this package hold the fragment
 * and call its package-visible members.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.MyLearnRecordAdapter;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;
import com.baijiayun.qinxin.module_main.mvp.contract.MyLearnContract;
import com.baijiayun.qinxin.module_main.mvp.presenter.MyLearnPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import java.util.List;

public class MyLearnFragment extends MvpFragment<MyLearnPresenter> implements MyLearnContract.MyLearnView {

    /**
     * Request code that LearnItemClickListener passes when it opens the chapter route from
     * mActivity, so that result is delivered to the host activity under 21.
     */
    public static final int REQ_CHAPTER = 21;

    private MultipleStatusView mMultipleStatusView;
    private LinearLayout mNoLoginLayout;
    private TextView mLoginTxt;
    private RecyclerView mRecyclerView;
    private MyLearnRecordAdapter mAdapter;
    private TopBarView mTopBarView;

    private TextView emptyTv;

    public MyLearnFragment() {
    }


    @Override
    public boolean isLazyFragment() {
        return true;
    }

    /**
     * Called from initView and from LoginStateConsumer. Exactly one of the two layouts is visible
     * after it runs. The learn list is requested only when user info is present, so a logged-out
     * user triggers no request.
     */
    final void initLoginView() {
        if (AppUserInfoHelper.getInstance().getUserInfo() != null) {
            mNoLoginLayout.setVisibility(View.GONE);
            mMultipleStatusView.setVisibility(View.VISIBLE);
            mPresenter.getLearnList();
        } else {
            mNoLoginLayout.setVisibility(View.VISIBLE);
            mMultipleStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dataSuccess(List<MyLearnItemBean> data) {
        mMultipleStatusView.showContent();
        mAdapter.addAll(data, true);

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
        // tv_empty is looked up after showEmpty. Each call sets a new SwitchTabClickListener,
        // which replaces the previous one, so repeated empty results still leave a single handler.
        emptyTv = mMultipleStatusView.findViewById(R.id.tv_empty);
        emptyTv.setOnClickListener(new SwitchTabClickListener(this));
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }

    @Override
    public void initView() {
        super.initView();
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        mNoLoginLayout = getViewById(R.id.no_login_layout);
        mLoginTxt = getViewById(R.id.login_txt);
        mTopBarView = getViewById(R.id.top_bar_view);
        // The content layout id is given to the status view before the recyclerView lookup below,
        // which relies on that layout.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL, true).setLineWidthDp(1).setLineColor(ContextCompat.getColor(mActivity, R.color.white)).setLinePaddingDp(10, 0, 10, 0));
        // Adds 10dp of top and bottom padding, converted to pixels for the current screen density.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mAdapter = new MyLearnRecordAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // Runs last, after both layouts and mAdapter exist, because initLoginView toggles the
        // layouts and may start the learn list request at once.
        initLoginView();
    }

    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_mylearn_layout);
        // initView must run before registerListener, which dereferences the views and the adapter
        // that initView creates.
        initView();
        registerListener();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    public void refresh() {
        // Unlike initLoginView, this requests the learn list without checking for stored user
        // info.
        mPresenter.getLearnList();
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // The calendar tap area is a custom view inside the top bar, found by the id
        // ll_right_custom_view.
        View calendarLl = mTopBarView.findViewById(R.id.ll_right_custom_view);
        calendarLl.setOnClickListener(new LearnCalendarClickListener(MyLearnFragment.this));
        // Three RxBus subscriptions are bound to this fragment as the first argument. The
        // RxLoginBean one reruns initLoginView for login types 99 and 1002.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new LoginMessageConsumer(MyLearnFragment.this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new LearnOrderConsumer(MyLearnFragment.this));
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new LoginStateConsumer(MyLearnFragment.this));
        mLoginTxt.setOnClickListener(new LoginClickListener(MyLearnFragment.this));
        mAdapter.setOnItemClickListener(new LearnItemClickListener(this));

    }

    @Override
    protected MyLearnPresenter onCreatePresenter() {
        return new MyLearnPresenter(this);
    }
}
