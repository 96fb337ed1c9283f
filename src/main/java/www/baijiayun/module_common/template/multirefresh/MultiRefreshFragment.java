/*
 * Base fragment that fetches a paged list through a RefreshListPresenter. initData asks the
 * presenter for the first page, while the refresh layout's callbacks ask it either to reload or to
 * fetch the next page. dataSuccess, loadFinish and the show methods form the view side: they fill
 * the adapter and switch the MultipleStatusView between loading, error, empty, no-network and
 * content. The page number and the stored type live in the presenter, and the fragment passes a
 * type only on the first load and on retry.
 */
package www.baijiayun.module_common.template.multirefresh;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

/**
 * 集成refresh和recyclerview的视图
 *
 */

public abstract class MultiRefreshFragment<T, P extends RefreshListPresenter> extends ViewPagerFragment<P> implements RefreshListView<T> {
    protected MultipleStatusView multipleStatusView;
    protected SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    protected CommonRecyclerAdapter mAdapter;

    public abstract CommonRecyclerAdapter getRecyclerAdapter();

    protected abstract void initRecyclerViewStyle(RecyclerView recyclerView);


    @Override
    public void loadFinish(boolean isLoadMore) {
        RefreshUtils.getInstance().finishLoading(isLoadMore, mRefreshLayout);
    }

    @Override
    public void dataSuccess(List<T> list, boolean isRefresh) {
        // The status view switches to content before the list is added, and isRefresh tells the
        // adapter to replace the list rather than append this further page. The two calls below
        // pass true where initView passed false, so that change waits for the first successful load.
        multipleStatusView.showContent();
        mAdapter.addAll(list, isRefresh);
        mRefreshLayout.e(true);
        mRefreshLayout.f(true);
    }

    @Override
    public void initData(int type) {
        // The one-argument presenter call stores the type for later pulls and restarts at page 1
        // with showLoading set.
        mPresenter.getList(type);
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = (SmartRefreshLayout) multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);

        mRecyclerView = (RecyclerView) multipleStatusView.findViewById(R.id.recyclerView);
        // The style hook runs here before the adapter is created and attached.
        initRecyclerViewStyle(mRecyclerView);
        mAdapter = getRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.common_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Retry calls initData(), which passes mType and so restarts from page 1.
        multipleStatusView.setOnRetryClickListener(new RefreshRetryListener(this));

        // Both callbacks go straight to the presenter and use the type it stored, not mType. One
        // restarts at page 1 and the other asks for the page after mPage.
        mRefreshLayout.a(new RefreshLoadListener(this));

        // This uses the fields that initView sets, so it must run after initView.
        mAdapter.setOnItemClickListener(new RefreshItemClickListener(this));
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

    @Override
    public void showNoMoreToast() {

    }

    public void initData() {
        // Used by retry. mType is inherited and is not set in this class.
        initData(mType);
    }

    protected abstract void onPageItemClick(int pos, T o);
}
