/*
 * Hosts the downloads overview: the presenter loads a DownManagerBean, and SuccessData hands it to
 * DownManagerAdapter, which also supplies the list's click listener. On coming back, the
 * presenter's refresh calls reshData here, which calls getAllDownVideo. RxBus Integer events are
 * received from registerListener until unregisterListener unsubscribes.
 */
package com.baijiayun.qinxin.module_down.ui;

import android.Manifest;
import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_down.R;
import com.baijiayun.qinxin.module_down.adapter.DownManagerAdapter;
import com.baijiayun.qinxin.module_down.bean.DownManagerBean;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownManagerContranct;
import com.baijiayun.qinxin.module_down.mvp.presenter.DownManagerPresenter;
import com.baijiayun.rxbus.RxBus;

/**
 * 我的下载: the downloaded chapters and the "downloading" header, loaded after the storage
 * permission is asked and again on the download events 10010/10086 and on coming back.
 */
public class DownManagerActivity extends MvpActivity<DownManagerPresenter> implements DownManagerContranct.DownManagerView {

    private TopBarView mTopBarView;
    private MultipleStatusView mStatusView;
    private ListView mListView;
    private DownManagerAdapter mAdapter;

    @Override
    protected DownManagerPresenter onCreatePresenter() {
        return new DownManagerPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.down_activity_manager);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
        mStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        mListView = (ListView) getViewById(R.id.listview);
        mAdapter = new DownManagerAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new ManagerTopBarClickListener(this));
        mListView.setOnItemClickListener(mAdapter.getItemClickListener());
        // Subscribes to Integer events on the bus, which include the 10086 that the delete
        // presenters post.
        RxBus.getInstanceBus().registerRxBus(this, Integer.class, new DownloadEventConsumer(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        PerMissionsManager.newInstance().getUserPerMissions(this, new PermissionResultListener(this),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Goes through the presenter, so the reload comes back via reshData.
        mPresenter.reshData();
    }

    @Override
    protected void unregisterListener() {
        // Pairs with registerRxBus, so the bus no longer calls this activity once it is gone.
        RxBus.getInstanceBus().unSubscribe(this);
    }

    @Override
    public void SuccessData(DownManagerBean data) {
        // Content is shown before the data is set; the empty case never reaches here, because the
        // presenter routes it to showNoData.
        mStatusView.showContent();
        mAdapter.setData(data);
    }

    @Override
    public void reshData() {
        mPresenter.getAllDownVideo();
    }

    /**
     * Each state method switches the status view to the matching state.
     */
    @Override
    public void showLoadView() {
        mStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        mStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        mStatusView.showError();
    }

    @Override
    public void showNoNetWork() {
        mStatusView.showNoNetwork();
    }
}
