/*
 * Shows one chapter's finished downloads with DownHaveAdapter and DownHaveVideoPresenter. Three
 * intent extras fix the chapter and are read once when the list loads; the presenter keeps them
 * for reloads after a delete. Clicks go to four listener objects built with this activity. The
 * adapter reports selection changes back through selectVideo, which keeps the select-all label and
 * the delete button in step.
 */
package com.baijiayun.qinxin.module_down.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.R;
import com.baijiayun.qinxin.module_down.adapter.DownHaveAdapter;
import com.baijiayun.qinxin.module_down.call.DownHaveVideoCall;
import com.baijiayun.qinxin.module_down.config.ToActicvityConfig;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownHaveVideoContranct;
import com.baijiayun.qinxin.module_down.mvp.presenter.DownHaveVideoPresenter;

import java.io.File;
import java.util.List;

/**
 * A chapter's downloaded videos (extras course_key, occ_key, seach_key): tap plays offline, the
 * right title text switches the delete mode with select all and a confirmed delete.
 */
public class DownHaveVideoActivity extends MvpActivity<DownHaveVideoPresenter>
        implements DownHaveVideoContranct.DownHaveVideoView, DownHaveVideoCall {

    /**
     * Package-private, unlike the fields below, so other classes of this package can reach them.
     */
    TopBarView mTopBarView;
    DownHaveAdapter mAdapter;
    TextView delect_select_tv;
    View bottom_ll;
    private TextView mDeleteTv;
    private MultipleStatusView mStatusView;
    private ListView mListView;

    @Override
    protected DownHaveVideoPresenter onCreatePresenter() {
        return new DownHaveVideoPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.down_activity_have_video);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
        mStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        mListView = (ListView) getViewById(R.id.listview);
        delect_select_tv = (TextView) getViewById(R.id.delect_select_tv);
        mDeleteTv = (TextView) getViewById(R.id.delect_tv);
        bottom_ll = getViewById(R.id.bottom_ll);
        // The course name extra doubles as the page title.
        mTopBarView.setCenterText(getIntent().getStringExtra(ToActicvityConfig.COURSENAME_KEY));
        mAdapter = new DownHaveAdapter(this, this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarClickListener(this));
        mListView.setOnItemClickListener(new VideoItemClickListener(this));
        delect_select_tv.setOnClickListener(new SelectAllClickListener(this));
        mDeleteTv.setOnClickListener(new DeleteButtonClickListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra arrives as null and is passed on as such.
        mPresenter.getHaveDownVideoList(getIntent().getStringExtra(ToActicvityConfig.COURSENAME_KEY),
                getIntent().getStringExtra(ToActicvityConfig.OCCNAME_KEY),
                getIntent().getStringExtra(ToActicvityConfig.SEACHNAME_KEY));
    }

    /**
     * The folder videos are downloaded to: the app's external "VideoFiles" directory.
     */
    public String getVideoDownLoadPath() {
        // getExternalFilesDir returns null when shared storage is unavailable, which gives a null
        // path here.
        File externalFilesDir = getExternalFilesDir("VideoFiles");
        return externalFilesDir == null ? null : externalFilesDir.getAbsolutePath();
    }

    @Override
    public void showVideoList(List<DownloadTask> tasks) {
        // An empty list keeps the empty state shown by showNoData.
        if (!tasks.isEmpty()) {
            mStatusView.showContent();
        }
        mAdapter.setList(tasks);
    }

    /**
     * Relabels select all / cancel all and the delete button's count after each selection change.
     */
    @Override
    public void selectVideo() {
        // Select all turns into cancel all only when every item is selected and there is at least
        // one. For example, 3 of 3 selected shows cancel all, while 2 of 3 or 0 of 0 shows select
        // all.
        int selected = mAdapter.getSelectDown().size();
        delect_select_tv.setText(selected > 0 && selected == mAdapter.getCount() ? R.string.down_cancel_select : R.string.down_all_select);
        mDeleteTv.setText(getString(R.string.down_delect_count, selected));
        // Disabled with nothing selected, so the delete button cannot send an empty set.
        mDeleteTv.setEnabled(selected > 0);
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
