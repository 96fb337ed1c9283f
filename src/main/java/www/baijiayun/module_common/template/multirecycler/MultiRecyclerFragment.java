/*
 * Base fragment for a list shown inside a MultipleStatusView. initView puts the refresh layout
 * into the status view, finds the recycler and attaches the adapter from the subclass.
 * registerListener then routes retry, pull and item-click events back to abstract hooks. No
 * loading happens here: initData, refreshData and loadMoreData are left to the subclass, and each
 * receives the fragment's mType.
 */
package www.baijiayun.module_common.template.multirecycler;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import www.baijiayun.module_common.template.multirefresh.RefreshListView;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

/**
 * 集成多布局fragment
 */

public abstract class MultiRecyclerFragment<T, P extends IBasePresenter> extends ViewPagerFragment<P> implements RefreshListView<T> {

    protected MultipleStatusView multipleStatusView;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;

    protected CommonRecyclerAdapter adapter;

    protected abstract void refreshData(int type);

    protected abstract void loadMoreData(int type);


    public abstract CommonRecyclerAdapter getRecyclerAdapter();

    @Override
    public abstract void initData(int type);

    /**
     * Retry uses this no-argument form, so a reload reuses the page's current mType.
     */
    public void initData() {
        initData(mType);
    }

    protected abstract void onPageItemClick(int pos, T o);


    protected abstract void initRecyclerViewStyle(RecyclerView recyclerView);

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        refreshLayout = (SmartRefreshLayout) multipleStatusView.findViewById(R.id.refreshLayout);

        RefreshUtils.getInstance().defaultRefreSh(mActivity, refreshLayout);
        refreshLayout.e(false);
        refreshLayout.f(false);
        recyclerView = (RecyclerView) multipleStatusView.findViewById(R.id.recyclerView);
        // The adapter is taken from the subclass only once, here. registerListener later sets its
        // click listener, so replacing it afterwards leaves the new adapter without one.
        adapter = getRecyclerAdapter();
        recyclerView.setAdapter(adapter);
        initRecyclerViewStyle(recyclerView);
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.common_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // This reads all three fields that initView sets, so it must run after initView or it
        // fails on null.
        multipleStatusView.setOnRetryClickListener(new RecyclerRetryListener(this));

        // The listener's two callbacks call loadMoreData and refreshData with mType as it is at
        // the moment of each pull.
        refreshLayout.a(new RecyclerRefreshListener(this));

        adapter.setOnItemClickListener(new RecyclerItemClickListener(this));
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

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
}
