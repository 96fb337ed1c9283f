/*
 * Shows one type of favorites as a refreshable list inside a multi-state container, built lazily
 * in onCreateViewLazy. The type arrives through the newInstance arguments, and initData uses it to
 * request the list, configure the adapter and choose the divider padding. The presenter answers
 * through dataSuccess, loadFinish, removeCollect and the multi-state methods. Separate listener
 * classes in this package route taps, long presses, refresh events and bus messages back to the
 * fragment's presenter or to initData. The type also serves as the activity request code, so a
 * successful return from a detail page reloads the list.
 */
package com.baijiayun.qinxin.module_favorites.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.qinxin.module_favorites.R;
import com.baijiayun.qinxin.module_favorites.adapter.FavoritesCommonAdapter;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_favorites.contact.FavoritesCommonContact;
import com.baijiayun.qinxin.module_favorites.presenter.FavoritesCommonPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FavoritesCommonFragment extends MvpFragment<FavoritesCommonContact.IFavoritesCommonPresenter>
        implements FavoritesCommonContact.IFavoritesCommonView {


    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private FavoritesCommonAdapter mAdapter;
    private CommonLineDividerDecoration decoration;


    /**
     * Favorite type read from the arguments in initData; it is used as the query type, as the
     * adapter type and as the request code for detail pages, and it is matched in
     * onActivityResult.
     */
    int mType;

    /**
     * Order matters: initView creates the RecyclerView and decoration that initData configures,
     * and registerListener needs the adapter that initData creates.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.common_multi_status_layout);
        initView();
        initData();
        registerListener();
    }

    /**
     * initData expects arguments holding the "type" key, so create the fragment through this
     * factory.
     */
    public static Fragment newInstance(int type) {
        FavoritesCommonFragment commonFragment = new FavoritesCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        commonFragment.setArguments(bundle);
        return commonFragment;
    }

    @Override
    protected FavoritesCommonContact.IFavoritesCommonPresenter onCreatePresenter() {
        return new FavoritesCommonPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        // 多状态view
        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = (SmartRefreshLayout) multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        // Both calls are made with false here and again with true in dataSuccess, so whatever they
        // switch stays off until the first page has arrived.
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);
        mRecyclerView = (RecyclerView) multipleStatusView.findViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));

        // Divider shared by all rows; initData replaces this padding with (120, 0, 0, 0) for every
        // type other than FAVORITE_TYPE_COURSE.
        decoration = new CommonLineDividerDecoration(mActivity, 1)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(com.scwang.smartrefresh.layout.d.b_2.b(1.0F))
                .setLinePaddingDp(10, 0, 10, 0);

        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Also re-run by FavoritesRxMessageConsumer; each call re-reads the type, requests the list
     * again and sets a new adapter with new click listeners in place of the previous one.
     */
    final void initData() {
        mType = getArguments().getInt("type");
        mPresenter.getFavoritesList(mType);
        mAdapter = new FavoritesCommonAdapter(mActivity);
        mAdapter.setType(mType);
        mAdapter.setOnItemClickListener(new FavoritesItemClickListener(this));
        mAdapter.setOnItemLongClickListener(new FavoritesItemLongClickListener(this));
        mRecyclerView.setAdapter(mAdapter);
        // For example, mType 2 or 3 takes this branch, while 6 keeps the padding set in initView.
        if (mType != FAVORITE_TYPE_COURSE) {
            decoration.setLinePaddingDp(120, 0, 0, 0);
        }

    }

    @Override
    protected void registerListener() {
        // 刷新事件和加载更多事件
        mRefreshLayout.a(new FavoritesRefreshListener(this));
        mAdapter.setOnItemClickListener(new FavoritesItemClickListener(this));

        //长按事件
        mAdapter.setOnItemLongClickListener(new FavoritesItemLongClickListener(this));

        // Subscribes this fragment to RxMessageBean events; FavoritesRxMessageConsumer reloads the
        // list when the message type is 1002.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new FavoritesRxMessageConsumer(this));

    }

    @Override
    public void removeCollect(int position) {
        mAdapter.removeItem(position);
    }

    @Override
    public void dataSuccess(List<CourseInfoBean> listItems, boolean isLoadMore) {
        // Switches the container from its loading, empty or error state to the list before the
        // items are added.
        multipleStatusView.showContent();
        mAdapter.addAll(listItems, isLoadMore);

        mRefreshLayout.e(true);
        mRefreshLayout.f(true);
    }

    @Override
    public void loadFinish(boolean hasMore) {
        // hasMore comes from the presenter and is handed to the shared refresh helper together
        // with the layout.
        RefreshUtils.getInstance().finishLoading(hasMore, mRefreshLayout);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // FavoritesItemClickListener opens detail pages with mType as the request code, so an OK
        // result for this type repeats the initial load; results with other request codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == mType) {
            mPresenter.getFavoritesList(mType);
        }
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }
}
