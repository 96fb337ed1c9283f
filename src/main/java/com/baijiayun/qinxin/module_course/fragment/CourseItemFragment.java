/*
 * Shows a paged, pull-to-refresh list of course items for one type string, fed by
 * CourseItemPresenter. Refresh and load-more both request (type, page); SuccessData appends the
 * results to the list shared with the adapter, clearing it first on page 1, and then advances
 * page. The presenter's status callbacks switch MultipleStatusView between content, loading,
 * empty, error and no-network views.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.CourseItemAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseItemListBean;
import com.baijiayun.qinxin.module_course.config.CourseAppConfig;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseItemContranct;
import com.baijiayun.qinxin.module_course.mvp.presenter.CourseItemPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseItemFragment extends MvpFragment<CourseItemPresenter> implements CourseItemContranct.CourseItemView {

    private ListView mListView;
    private SmartRefreshLayout swipeRefreshLayout;
    private CourseItemAdapter mAdapter;
    private MultipleStatusView multipleStatusView;
    private List<CourseItemListBean> courseItemListBeans;
    String type;
    /**
     * Next page to request; it only advances in SuccessData, so a failed request leaves it
     * unchanged and the next load-more retries the same page.
     */
    int page = 1;

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    public static CourseItemFragment newInstance(String type) {
        CourseItemFragment courseItemFragment = new CourseItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CourseAppConfig.COURSEITEMTYPE, type);
        courseItemFragment.setArguments(bundle);
        return courseItemFragment;
    }

    @Override
    protected CourseItemPresenter onCreatePresenter() {
        return new CourseItemPresenter(this);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.course_public_listview);
        // getArguments is dereferenced unchecked, so the fragment must be created through
        // newInstance.
        type = getArguments().getString(CourseAppConfig.COURSEITEMTYPE);

        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        // showContent then showLoading leaves the loading view visible until the first presenter
        // callback.
        multipleStatusView.showContent();
        multipleStatusView.showLoading();

        swipeRefreshLayout = (SmartRefreshLayout) getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, swipeRefreshLayout);

        mListView = (ListView) getViewById(R.id.p_lv);

        // This list instance is shared with the adapter; SuccessData mutates it in place, so it
        // must not be reassigned.
        courseItemListBeans = new ArrayList<>();
        mAdapter = new CourseItemAdapter(courseItemListBeans, getActivity());
        mListView.setAdapter(mAdapter);

        mPresenter.getItemData(type, page);
        registerListener();
    }

    @Override
    public void showLoadV(String nscMsgNeedLogin) {

    }

    @Override
    protected void registerListener() {
        super.registerListener();
        //刷新
        swipeRefreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Resetting to 1 makes the next SuccessData clear the old rows before adding the
                // fresh first page.
                page = 1;
                mPresenter.getItemData(type, page);
            }
        });
        //加载更多
        swipeRefreshLayout.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page already advanced by the last success: initial load of 1
                // succeeds, page becomes 2, so this fetches 2 and then page becomes 3.
                mPresenter.getItemData(type, page);
            }
        });
    }


    @Override
    public void closeLoadV() {

    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }


    @Override
    public void SuccessData(List<CourseItemListBean> listBeans) {
        // Only page 1 replaces existing rows; later pages append even if they repeat items.
        if (page == 1) {
            courseItemListBeans.clear();
        }
        // An empty listBeans still counts as success: page advances and the content view is shown.
        courseItemListBeans.addAll(listBeans);
        mAdapter.notifyDataSetChanged();
        multipleStatusView.showContent();
        page++;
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
    public void isLoadData(boolean b) {
        RefreshUtils.getInstance().finishLoading(b, swipeRefreshLayout);
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }
}
