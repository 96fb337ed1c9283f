/*
 * Shows one course tab: a banner plus a paged course list for a classify id passed through
 * newInstance. When the view is created it builds the list, attaches listeners and requests
 * banners for that id once; each time onFragmentStartLazy runs, initData requests the list. A
 * child classify id set through setChildClassifyId overrides the next list request only, and loads
 * at once if the fragment has already started. setFilterResult sends arbitrary filter parameters
 * to the presenter instead.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.CourseMainAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseContranct;
import com.baijiayun.qinxin.module_main.mvp.presenter.CoursePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Map;

/**
 * 课程tab列表
 */

public class CourseFragment extends MvpFragment<CoursePresenter> implements CourseContranct.CourseView {

    /**
     * Marks that no child classify id is pending, so the argument id is used instead.
     */
    public static final int INVALID = -1;
    public static final String EXTRA_COURSE_CLASSIFY = "extra_course_classify";
    public static final String EXTRA_COURSE_TYPE = "extra_course_type";
    public static final String EXTRA_COURSE_CHILD_CLASSIFY = "extra_course_child_classify";

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private CourseMainAdapter mAdapter;
    private MultipleStatusView multipleStatusView;

    private View fake_status_bar;
    /**
     * One-shot override set by setChildClassifyId and cleared by initData after one use.
     */
    private int courseChildClassify = INVALID;

    // 优先使用一次性设置的子分类id
    private void initData(int classifyId) {
        int classify;
        // Example: argument id 3 with pending child id 12 requests 12 and resets the field to -1,
        // so the next start requests 3 again.
        if (courseChildClassify != INVALID) {
            classify = courseChildClassify;
            courseChildClassify = INVALID;
        } else {
            classify = classifyId;
        }
        mPresenter.getItemData(classify);
    }

    public static CourseFragment newInstance(int classifyId) {
        CourseFragment courseFragment = new CourseFragment();
        Bundle arg = new Bundle();
        arg.putInt("classifyId", classifyId);
        courseFragment.setArguments(arg);
        return courseFragment;
    }

    @Override
    public void SuccessData(List<CourseItem> list, boolean refresh) {
        if (refresh) {
            this.swipeRefreshLayout.c();
        }
        this.multipleStatusView.showContent();
        this.swipeRefreshLayout.f(true);
        // The double cast passes the same list as List<Object>; it is unchecked and copies
        // nothing.
        this.mAdapter.addAll((List<Object>) (List) list, refresh);
    }

    @Override
    public void initView() {
        super.initView();
        this.multipleStatusView = (MultipleStatusView) this.getViewById(R.id.mFilterContentView);
        this.multipleStatusView.setContentViewResId(R.layout.main_layout_course_fragment);
        this.swipeRefreshLayout = (SmartRefreshLayout) this.getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(this.mActivity, this.swipeRefreshLayout);
        this.mRecyclerView = (RecyclerView) this.getViewById(R.id.recyclerView);
        this.mAdapter = new CourseMainAdapter(this.getActivity());
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity, LinearLayoutManager.VERTICAL, false));
        this.mRecyclerView.setAdapter(this.mAdapter);
    }

    @Override
    public void isLoadData(boolean hasMore) {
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
        // Banners are fetched once here, always for the argument id, never for a child id.
        int classifyId = this.getArguments().getInt("classifyId");
        this.mPresenter.getBannerInfo(classifyId);
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        int classifyId = this.getArguments().getInt("classifyId");
        this.initData(classifyId);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        this.swipeRefreshLayout.a(new CourseLoadMoreListener(this));
        this.swipeRefreshLayout.a(new CourseRefreshListener(this));
        this.mAdapter.setOnItemClickListener(new CourseItemClickListener(this));
        this.multipleStatusView.setOnRetryClickListener(new CourseRetryClickListener(this));
    }

    @Override
    public void setBannerList(List<MainBannerBean> bannerList) {
        this.mAdapter.setBanner(bannerList);
    }

    /**
     * If the fragment has already started, the override is used at once; otherwise the next
     * onFragmentStartLazy picks it up. Passing -1 just clears any pending id.
     */
    public void setChildClassifyId(int childClassifyId) {
        this.courseChildClassify = childClassifyId;
        if (this.isStart) {
            int classifyId = this.getArguments().getInt("classifyId");
            this.initData(classifyId);
        }
    }

    /**
     * Goes straight to the presenter and leaves any pending child id untouched.
     */
    public void setFilterResult(Map<String, String> params) {
        this.mPresenter.getItemData(params);
    }

    @Override
    public void showContent() {
        this.multipleStatusView.showContent();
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
    protected CoursePresenter onCreatePresenter() {
        return new CoursePresenter(this);
    }
}
