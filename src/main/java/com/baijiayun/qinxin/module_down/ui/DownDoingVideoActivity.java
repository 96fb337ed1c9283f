/*
 * Shows the unfinished downloads through DownDoingVideoPresenter and DodingItemAdapter. The
 * activity is also the adapter's callback: doingFinsh reloads when a task completes, and
 * selectVideo refreshes the delete button after any selection change. Edit mode has no flag of its
 * own; the bottom bar's visibility holds it, and the right title text flips it.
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
import com.baijiayun.qinxin.module_down.adapter.DodingItemAdapter;
import com.baijiayun.qinxin.module_down.call.DoingDownCall;
import com.baijiayun.qinxin.module_down.call.DownHaveVideoCall;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownDoingVideoContranct;
import com.baijiayun.qinxin.module_down.mvp.presenter.DownDoingVideoPresenter;

import java.util.List;

/**
 * The tasks still downloading: pause, resume, retry; the right title text switches the edit mode
 * in which checked tasks are deleted.
 */
public class DownDoingVideoActivity extends MvpActivity<DownDoingVideoPresenter>
        implements DownDoingVideoContranct.DownDoingVideoView, DoingDownCall, DownHaveVideoCall {

    private TopBarView mTopBarView;
    private MultipleStatusView mStatusView;
    private ListView mListView;
    private View mBottomLl;
    private TextView mDeleteTv;
    /**
     * Holds the task list and the selected set that selectVideo and the delete button read.
     */
    private DodingItemAdapter mAdapter;

    @Override
    protected DownDoingVideoPresenter onCreatePresenter() {
        return new DownDoingVideoPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.down_activity_doing_video);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
        mStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        mListView = (ListView) getViewById(R.id.listview);
        mBottomLl = getViewById(R.id.bottom_ll);
        mDeleteTv = (TextView) getViewById(R.id.delect_tv);
        mAdapter = new DodingItemAdapter(this, this, this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                // 3: right text button, 2: back button
                if (action == 3) {
                    // Edit mode is on exactly when the bar is shown, so a tap while it is gone
                    // enters edit mode and a tap while it is visible leaves it.
                    boolean edit = mBottomLl.getVisibility() != View.VISIBLE;
                    mAdapter.setVist(edit);
                    // In edit mode the right text offers cancel, otherwise delete.
                    mTopBarView.getRightTextView().setText(edit ? R.string.down_cancel : R.string.down_delect);
                    mBottomLl.setVisibility(edit ? View.VISIBLE : View.GONE);
                    // Refreshes the delete count after the adapter's mode changes.
                    selectVideo();
                } else if (action == 2) {
                    finish();
                }
            }
        });
        mDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the adapter's current selection; the presenter reloads the list
                // afterwards, which calls selectVideo again.
                mPresenter.userDelectVideo(mAdapter.getSelectDown());
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // First load, run once the views and listeners are set up.
        mPresenter.getDownDoingVideoList();
    }

    @Override
    public void showVideoList(List<DownloadTask> tasks) {
        // An empty list leaves in place the empty state set by showNoData.
        if (!tasks.isEmpty()) {
            mStatusView.showContent();
        }
        mAdapter.setList(tasks);
        // Recounts the selection against the new list.
        selectVideo();
    }

    /**
     * A task finished: it leaves this list.
     */
    @Override
    public void doingFinsh() {
        mPresenter.getDownDoingVideoList();
    }

    @Override
    public void selectVideo() {
        // The button shows the count and is disabled at zero; for example, two checked tasks give
        // the count 2 and an enabled button.
        int selected = mAdapter.getSelectDown().size();
        mDeleteTv.setText(getString(R.string.down_delect_count, selected));
        mDeleteTv.setEnabled(selected > 0);
    }

    /**
     * Each of the four state methods switches the status view to the matching state.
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
