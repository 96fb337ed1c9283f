/*
 * Shows one coupon list inside a status-switching container with a SmartRefreshLayout. The
 * position given to newInstance is saved as the "type" argument, and initData hands it to the
 * presenter. The presenter then calls back dataSuccess, loadFinish and the show methods to fill
 * the adapter or switch the status view. Layout callbacks, an RxBus reload message and item clicks
 * go through three helper classes that keep a reference to this fragment. Setup runs in
 * onCreateViewLazy in a fixed order, and the RxBus subscription is dropped in onDestroyViewLazy.
 */
package com.baijiayun.qinxin.module_user.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.adapter.CouponAdapter;
import com.baijiayun.qinxin.module_user.bean.CouponBean;
import com.baijiayun.qinxin.module_user.mvp.contract.CouponContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.CouponPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CouponFragment extends MvpFragment<CouponContract.ICouponPresenter> implements CouponContract.ICouponView {

    private CouponAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Stores postion under "type" for initData to read back; a fragment built without this
     * argument would get null from getArguments and fail in initData.
     */
    public static Fragment newInstance(int postion) {
        Fragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", postion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CouponContract.ICouponPresenter onCreatePresenter() {
        return new CouponPresenter(this);
    }

    /**
     * Package-private and final so that CouponReloadConsumer can rerun it; each call reads the
     * saved type again and asks the presenter for that list.
     */
    final void initData() {
        Bundle arguments = getArguments();
        int type = arguments.getInt("type");
        mPresenter.getCouponList(type);
    }

    /**
     * Drops the RxBus subscription that registerListener made with this fragment as its key.
     */
    private void unregisterListener() {
        RxBus.getInstanceBus().unSubscribe(this);
    }

    @Override
    public void dataSuccess(List<CouponBean> data, boolean isFirstPage) {
        // Only a first page sets both switches to true; initView starts them at false, so they
        // stay off until the first page arrives.
        if (isFirstPage){
            mRefreshLayout.e(true);
            mRefreshLayout.f(true);
        }
        multipleStatusView.showContent();
        mAdapter.addAll(data, isFirstPage);
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The refresh layout and the RecyclerView are looked up inside multipleStatusView after
        // its content layout is set, so this order has to stay.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(getActivity(), mRefreshLayout);
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        mAdapter = new CouponAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // The divider width and the padding on all four sides use the same call with 10.0F.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL).setLineWidthPx(com.scwang.smartrefresh.layout.d.b_2.b(10.0F)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setPadding(com.scwang.smartrefresh.layout.d.b_2.b(10.0F), com.scwang.smartrefresh.layout.d.b_2.b(10.0F), com.scwang.smartrefresh.layout.d.b_2.b(10.0F), com.scwang.smartrefresh.layout.d.b_2.b(10.0F));

    }

    @Override
    public void loadFinish(boolean isFirstPage) {
        RefreshUtils.getInstance().finishLoading(isFirstPage, mRefreshLayout);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Order matters: initView creates mRefreshLayout and mAdapter, which registerListener
        // uses, and initData starts the first request only after the listeners are in place.
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.common_multi_status_layout);
        initView();
        registerListener();
        initData();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        unregisterListener();
    }

    @Override
    protected void registerListener() {
        mRefreshLayout.a(new CouponRefreshListener(this));

        // The subscription is keyed on this fragment, which is what unSubscribe in
        // unregisterListener removes.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new CouponReloadConsumer(this));

        mAdapter.setOnItemClickListener(new CouponItemClickListener(this));

    }


    /**
     * These four presenter callbacks only switch the state that multipleStatusView shows.
     */
    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

}
