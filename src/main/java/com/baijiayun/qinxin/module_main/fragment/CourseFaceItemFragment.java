/*
 * Shows one tab's paged list of face-to-face courses for a single classify id. newInstance stores
 * the id in the arguments; onCreateViewLazy inflates the layout and runs initView, and
 * onFragmentStartLazy reads the id back and asks the presenter for the first page. Results are
 * delivered to dataSuccess and isLoadData, while the show methods switch the status view between
 * loading, content, empty, error and no-network states. setFilterResult swaps in a new parameter
 * map and reloads with it.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.CourseFaceItemAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseFaceContract;
import com.baijiayun.qinxin.module_main.mvp.presenter.CourseFaceItemPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高端面授——tab
 */

public class CourseFaceItemFragment extends MvpFragment<CourseFaceContract.AbstractCourseFacePresenter> implements CourseFaceContract.ICourseFaceView {

    private CourseFaceItemAdapter mAdapter;
    private SmartRefreshLayout swipeRefreshLayout;
    private MultipleStatusView multipleStatusView;

    /**
     * Starts empty; onFragmentStartLazy adds classifyId, and setFilterResult replaces the whole
     * map.
     */
    private Map<String, String> requestParams = new HashMap<>();

    /**
     * The id travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, rather than in a field.
     */
    public static CourseFaceItemFragment newInstance(int classifyId) {
        CourseFaceItemFragment courseFragment = new CourseFaceItemFragment();
        Bundle arg = new Bundle();
        arg.putInt("classifyId", classifyId);
        courseFragment.setArguments(arg);
        return courseFragment;
    }

    @Override
    public void dataSuccess(List<CourseFaceBean> list, boolean refresh) {
        if (refresh) {
            this.swipeRefreshLayout.c();

        }

        // The content state is shown even when the delivered page is empty.
        this.multipleStatusView.showContent();
        this.swipeRefreshLayout.f(true);
        this.mAdapter.addAll(list, refresh);
    }

    @Override
    public void initView() {
        super.initView();
        this.multipleStatusView = (MultipleStatusView) this.getViewById(R.id.mFilterContentView);
        this.multipleStatusView.setContentViewResId(R.layout.main_layout_course_fragment);
        this.swipeRefreshLayout = (SmartRefreshLayout) this.getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(this.mActivity, this.swipeRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) this.getViewById(R.id.recyclerView);
        // 10dp of top and bottom padding, converted to pixels; the sides stay at 0.
        recyclerView.setPadding(0, DensityUtil.dp2px(10.0F), 0, DensityUtil.dp2px(10.0F));
        this.mAdapter = new CourseFaceItemAdapter(this.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.mAdapter);
        // Dividers are 1dp white lines, padded by 10dp on two of their four sides.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this.getContext(), 1, true).setLineColor(ContextCompat.getColor(this.getContext(), R.color.white)).setLineWidthDp(1).setLinePaddingDp(10, 0, 10, 0));
        this.registerListener();
    }

    @Override
    public void isLoadData(boolean hasMore) {
        // hasMore is passed straight to the shared helper that finishes the loading state.
        RefreshUtils.getInstance().finishLoading(hasMore, this.swipeRefreshLayout);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        this.setContentView(R.layout.main_course_fragment_layout);
        this.initView();
        this.registerListener();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // Runs whenever this start hook fires, so each run reloads page 0 with refresh set; the id
        // is also recorded in requestParams under classifyId.
        int classifyId = this.getArguments().getInt("classifyId");
        this.requestParams.put("classifyId", String.valueOf(classifyId));
        this.mPresenter.getFaceList(classifyId, 0, true);
    }

    @Override
    protected void registerListener() {
        this.swipeRefreshLayout.a(new CourseFaceLoadMoreListener(this));
        this.swipeRefreshLayout.a(new CourseFaceRefreshListener(this));
        this.mAdapter.setOnItemClickListener(new CourseFaceItemClickListener(this));
        this.multipleStatusView.setOnRetryClickListener(new CourseFaceRetryListener(this));
    }

    public void setFilterResult(Map<String, String> requestParams) {
        // Replaces rather than merges: the classifyId entry added on start is gone unless the new
        // map carries it.
        this.requestParams = requestParams;
        // Filtered results are always requested with refresh set to true.
        this.mPresenter.getFaceList(this.requestParams, true);
    }

    @Override
    public void showErrorData() {
        this.multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        this.multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        this.multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        this.multipleStatusView.showNoNetwork();
    }

    @Override
    protected CourseFaceItemPresenter onCreatePresenter() {
        return new CourseFaceItemPresenter(this);
    }
}
