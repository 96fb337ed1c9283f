/*
 * Shows a paged list of notification messages whose title and type come from the launching Intent.
 * initView builds the status view, the refresh layout and the recycler, and processLogic asks
 * MessageNotifyPresenter for page 1. The presenter answers through the view methods: setdata for a
 * page of rows, or the loading, empty, error and no-network states of the MultipleStatusView. page
 * starts at 1 and setdata advances it after each delivered page.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.adapter.MessageAdapter;
import com.baijiayun.qinxin.module_public.bean.MessageBean;
import com.baijiayun.qinxin.module_public.mvp.contract.MessageNotifyController;
import com.baijiayun.qinxin.module_public.mvp.presenter.MessageNotifyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MessageNotifyActivity extends MvpActivity<MessageNotifyPresenter> implements MessageNotifyController.MessageNotifyView {
    //标题
    public final static String INTENT_EXTRA_TITLE = "title";
    /**
     * The message type is passed to every presenter request; a missing extra gives 0.
     */
    public final static String INTENT_EXTRA_TYPE = "type";
    private RecyclerView recyclerView;
    private MessageAdapter messageAdapter;
    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    int type;
    /**
     * The next page to request. setdata increments it after each delivered page, even an empty
     * one.
     */
    int page = 1;
    private SmartRefreshLayout swipeRefreshLayout;

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        String topTitle = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
        type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
        topBarView.getCenterTextView().setText(topTitle);
        // Requests the first page as soon as the screen starts.
        mPresenter.getMessage(type, page, true);
    }

    @Override
    protected MessageNotifyPresenter onCreatePresenter() {
        return new MessageNotifyPresenter(this);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new MessageNotifyTopBarListener(this));
        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));
        swipeRefreshLayout.a(new MessageNotifyRefreshListener(this));
        swipeRefreshLayout.a(new MessageNotifyLoadMoreListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_messagenotify);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content of the status view is the shared refresh layout.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        topBarView = getViewById(R.id.topbarview);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(MessageNotifyActivity.this, swipeRefreshLayout);
        swipeRefreshLayout.e(false);
        swipeRefreshLayout.f(false);
        topBarView.getRightTextView().setVisibility(View.GONE);
        recyclerView = getViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // 10dp converted to pixels and applied to all four sides.
        int mPadding = DensityUtil.dp2px(10);
        recyclerView.setPadding(mPadding, mPadding, mPadding, mPadding);
        messageAdapter = new MessageAdapter(this);
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    public void isLoadData(boolean isLoadData) {
        RefreshUtils.getInstance().finishLoading(isLoadData, swipeRefreshLayout);
    }

    @Override
    public void setdata(List<MessageBean> data) {
        // The flag is true only while page is 1, that is for the first delivered page. After that
        // call page is 2, so later pages pass false.
        messageAdapter.addAll(data, page == 1);
        multipleStatusView.showContent();
        page++;
    }

    /**
     * No dialog on this screen; loading shows only through the status view in showLoadView.
     */
    @Override
    public void showLoadV(String msg) {
    }

    @Override
    public void closeLoadV() {
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }
}
