/*
 * Lists the user's groups and lets them leave one. processLogic asks the presenter for the list.
 * The result lands in dataSuccess or in the loading, error, empty and no-network methods, and each
 * of these switches the MultipleStatusView state. Leaving a group goes through showUnJoinConfirm,
 * whose confirm listener gets the row position and the item. updateGroupItem then drops that item
 * from the adapter. CommunityMessageBean events posted on RxBus are handled by
 * MyGroupListRefreshConsumer.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.baijiayun.qinxin.module_community.contract.MyGroupListContract;
import com.baijiayun.qinxin.module_community.presenter.MyGroupListPresenter;
import com.baijiayun.rxbus.RxBus;

import java.util.List;

/**
 * 我的小组列表页
 */

public class MyGroupListActivity extends MvpActivity<MyGroupListContract.AMyGroupListPresenter>
  implements MyGroupListContract.IMyGroupListView {

  private TopBarView topBarView;
  private MultipleStatusView multipleStatusView;
  private RecyclerView recyclerView;
  private GroupListAdapter adapter;

  /**
   * Switches from the loading state to content before filling the list, and passes true as
   * addAll's refresh flag on every load.
   */
  @Override
  public void dataSuccess(List<GroupInfoBean> list) {
    multipleStatusView.showContent();
    adapter.addAll(list, true);
  }

  @Override
  protected MyGroupListContract.AMyGroupListPresenter onCreatePresenter() {
    return new MyGroupListPresenter(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.community_activity_group_list);
    topBarView = getViewById(R.id.top_bar_view);
    multipleStatusView = getViewById(R.id.multiplestatusview);
    // The content layout is given to the status view before the RecyclerView lookup below, which
    // relies on it.
    multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
    recyclerView = getViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));

    // Draws 1dp divider lines in the common line color, inset 10dp at the left and right.
    recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, RecyclerView.VERTICAL)
      .setLineWidthDp(1)
      .setLineColor(ContextCompat.getColor(this, R.color.common_line_color))
      .setLinePaddingDp(10, 0, 10, 0));
    adapter = new GroupListAdapter(this);
    adapter.setAllIn(true);
    recyclerView.setAdapter(adapter);

    // Clears the title bar's right text and shows the my-group title in the center.
    topBarView.getRightTextView().setText("");
    topBarView.getCenterTextView().setText(R.string.community_my_group);
  }

  @Override
  protected void processLogic(Bundle savedInstanceState) {
    mPresenter.getGroupList();
  }

  @Override
  protected void registerListener() {
    topBarView.setListener(new MyGroupListTitleListener(this));
    adapter.setOnItemClickListener(new MyGroupListItemClickListener(this));
    // The registration is tied to this activity as its owner, and CommunityMessageBean events go
    // to MyGroupListRefreshConsumer.
    RxBus.getInstanceBus().registerRxBus(this, CommunityMessageBean.class, new MyGroupListRefreshConsumer(this));
    adapter.setOnJoinListener(new MyGroupListJoinListener(this));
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

  /**
   * Only the confirm button has a listener, and it gets the dialog, the row position and the item.
   */
  @Override
  public void showUnJoinConfirm(int position, GroupInfoBean item) {
    CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(this)
      .setTitleTxt(R.string.common_tip)
      .setContentTxt(R.string.community_unjoin_tip)
      .setNegativeTxt(R.string.common_cancel)
      .setPositiveTxt(R.string.common_confirm);
    dialog.setOnPositiveClickListener(new MyGroupListCancelDialogListener(this, dialog, position, item));
    dialog.show();
  }

  /**
   * Removes the row by item, not by position. When the last row goes, the screen switches to the
   * empty state instead of showing a blank list.
   */
  @Override
  public void updateGroupItem(GroupInfoBean info) {
    adapter.removeItem(info);
    if (adapter.getItemCount() == 0) {
      multipleStatusView.showEmpty();
    }
  }
}
