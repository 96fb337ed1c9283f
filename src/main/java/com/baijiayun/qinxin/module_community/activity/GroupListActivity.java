/*
 * Lists community groups and lets the user open, join or leave one. processLogic asks
 * GroupListPresenter for the list, and the presenter answers through this view's methods:
 * dataSuccess fills the adapter, the show methods switch MultipleStatusView between loading,
 * content, empty, error and no-network states, and updateGroupItem redraws one row. Row clicks,
 * join taps and the leave confirmation are handed to separate listener classes that hold this
 * activity.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.adapter.GroupListAdapter;
import com.baijiayun.qinxin.module_community.bean.CommunityMessageBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.contract.GroupListContract;
import com.baijiayun.qinxin.module_community.presenter.GroupListPresenter;
import com.baijiayun.rxbus.RxBus;

import java.util.List;

public class GroupListActivity extends MvpActivity<GroupListContract.AGroupListPresenter> implements GroupListContract.IGroupListView {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private GroupListAdapter adapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_list);
        topBarView = (TopBarView) getViewById(R.id.top_bar_view);
        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CommonLineDividerDecoration decoration = new CommonLineDividerDecoration(this, DividerItemDecoration.VERTICAL);
        // 1dp divider lines in the common line colour, with the first and third of the four
        // padding values at 10dp.
        decoration.setLineWidthDp(1).setLineColor(ContextCompat.getColor(this, R.color.common_line_color)).setLinePaddingDp(10, 0, 10, 0);
        recyclerView.addItemDecoration(decoration);
        adapter = new GroupListAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Starts the load; the presenter reports back through dataSuccess or one of the show
        // methods below.
        mPresenter.getGroupList();
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new GroupListTitleListener(this));
        // Row taps go to GroupListItemClickListener, and join button taps go to
        // GroupListJoinListener.
        adapter.setOnItemClickListener(new GroupListItemClickListener(this));
        adapter.setOnJoinListener(new GroupListJoinListener(this));
        // CommunityMessageBean events on the RxBus are handled by GroupListRefreshConsumer.
        RxBus.getInstanceBus().registerRxBus(this, CommunityMessageBean.class, new GroupListRefreshConsumer(this));
    }

    @Override
    public void dataSuccess(List<GroupInfoBean> list) {
        // Switches to the content state before adding rows, so the list becomes visible.
        multipleStatusView.showContent();
        adapter.addAll(list, true);
    }

    @Override
    public void updateGroupItem(int position, GroupInfoBean groupInfo) {
        // The groupInfo argument is not used: the adapter must already hold the changed item, and
        // only the row at position is redrawn.
        adapter.notifyItemChanged(position);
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
    public void showUnJoinConfirm(int position, GroupInfoBean groupInfoBean) {
        // The confirmation uses the shared tip, cancel and confirm strings with the community
        // unjoin message.
        CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(this)
                .setTitleTxt(R.string.common_tip)
                .setContentTxt(R.string.community_unjoin_tip)
                .setNegativeTxt(R.string.common_cancel)
                .setPositiveTxt(R.string.common_confirm);
        // The positive button's listener gets the dialog, row position and group, so it has the
        // row and group it needs.
        dialog.setOnPositiveClickListener(new GroupListJoinDialogListener(this, dialog, position, groupInfoBean));
        dialog.show();
    }

    @Override
    protected GroupListContract.AGroupListPresenter onCreatePresenter() {
        // The activity itself serves as the presenter's IGroupListView.
        return new GroupListPresenter(this);
    }
}
