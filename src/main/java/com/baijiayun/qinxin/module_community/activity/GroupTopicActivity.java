/*
 * Shows one community group: a header with its picture, name, member and topic counts, a join
 * button and a notice, above a two-tab pager of topic lists for that group. The group arrives as a
 * GroupInfoBean extra. initView resolves the group's id and builds the hot and new tabs, and
 * processLogic asks the presenter for details. The presenter, created with this view, drives
 * showGroupInfo, updateGroupInfo, updateJoinTv, showUnJoinConfirm and startGroupInfoActivity.
 * Title, join and edit clicks go to helper listener classes that hold this activity.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.contract.GroupTopicContract;
import com.baijiayun.qinxin.module_community.fragment.CommunityMainFragment;
import com.baijiayun.qinxin.module_community.presenter.GroupTopicPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组详情话题列表页
 */

public class GroupTopicActivity extends MvpActivity<GroupTopicContract.AGroupTopicPresenter> implements GroupTopicContract.IGroupTopicView {

  /**
   * Type codes handed to CommunityMainFragment: page 0 of the pager gets TYPE_HOT and page 1 gets
   * TYPE_NEW.
   */
  public static final int TYPE_HOT = 1;
  public static final int TYPE_NEW = 2;

  private TopBarView topBarView;
  private ImageView groupIv;
  private TextView nameTv;
  private TextView peopleCountTv;
  private TextView topicCountTv;
  private ImageView editIv;
  private TextView joinTv;
  private LinearLayout groupNoticeLayout;
  private TextView groupNoticeTv;
  private GroupInfoBean groupInfo;
  private int groupId;
  private ViewPager viewPager;
  private ViewPagerIndicator viewPagerIndicator;


  /**
   * The same key is read as a GroupInfoBean in initView and written with a GroupDetailBean when
   * opening GroupInfoActivity.
   */
  public static final String EXTRA_GROUP_INFO = "group_info";


  @Override
  protected GroupTopicContract.AGroupTopicPresenter onCreatePresenter() {
    return new GroupTopicPresenter(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.community_layout_activity_group_detail);
    // The extra is required: if it is absent, getParcelableExtra yields null and the id lookup
    // below dereferences it.
    groupInfo = getIntent().getParcelableExtra(EXTRA_GROUP_INFO);
    topBarView = getViewById(R.id.top_bar_view);
    groupIv = getViewById(R.id.iv_group);
    nameTv = getViewById(R.id.tv_name);
    peopleCountTv = getViewById(R.id.tv_people_count);
    topicCountTv = getViewById(R.id.tv_topic_count);
    joinTv = getViewById(R.id.tv_join);
    groupNoticeLayout = getViewById(R.id.ll_group_notice);
    groupNoticeTv = getViewById(R.id.tv_group_notice);
    // Either field may carry the id, and getId wins unless it is 0. Example: id 0 with group_id 12
    // gives 12; id 5 with group_id 12 gives 5.
    groupId = groupInfo.getId() == 0 ? groupInfo.getGroup_id() : groupInfo.getId();
    viewPager = getViewById(R.id.view_pager);
    viewPagerIndicator = getViewById(R.id.view_pager_indicator);

    List<Fragment> fragmentList = new ArrayList<>();
    fragmentList.add(CommunityMainFragment.newInstance(TYPE_HOT, groupId));//热门
    fragmentList.add(CommunityMainFragment.newInstance(TYPE_NEW, groupId));//最新
    CommonPagerAdapter viewPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);
    viewPager.setAdapter(viewPagerAdapter);
    // Binds the indicator to the pager with page 0, the hot tab, selected.
    viewPagerIndicator.setViewPager(viewPager, 0);

    // Looked up here so it is non-null when registerListener attaches its click listener.
    editIv = getViewById(R.id.iv_edit);
  }


  @Override
  protected void processLogic(Bundle savedInstanceState) {
    // Passes both the raw bean and the resolved id, since the bean's own id field may be 0.
    mPresenter.getGroupDetailInfo(groupInfo, groupId);
  }


  @Override
  protected void registerListener() {
    topBarView.setListener(new GroupTopicTitleListener(this));
    joinTv.setOnClickListener(new GroupTopicJoinClickListener(this));
    editIv.setOnClickListener(new GroupTopicPublishClickListener(this));
  }

  /**
   * Fills the whole header from a loaded group. An is_group value of 1 means joined, and any other
   * value shows the join style.
   */
  @Override
  public void showGroupInfo(final GroupInfoBean groupInfo) {
    //展示小组信息相关东西
    GlideManager.getInstance().setCommonPhoto(groupIv, this, groupInfo.getImg());
    nameTv.setText(groupInfo.getName());
    // The counts go through String.valueOf because setText(int) would treat the number as a string
    // resource id.
    peopleCountTv.setText(String.valueOf(groupInfo.getUser_count()));
    topicCountTv.setText(String.valueOf(groupInfo.getQuestion_count()));
    updateJoinTv(groupInfo.getIs_group() == 1);
    groupNoticeTv.setText(groupInfo.getNotice());
  }


  /**
   * Asks before leaving the group. Only the confirm button gets a listener, and it receives the
   * dialog and the item to act on.
   */
  @Override
  public void showUnJoinConfirm(GroupInfoBean item) {
    CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(this)
      .setTitleTxt(R.string.common_tip)
      .setContentTxt(R.string.community_unjoin_tip)
      .setNegativeTxt(R.string.common_cancel)
      .setPositiveTxt(R.string.common_confirm);
    dialog.setOnPositiveClickListener(new GroupTopicJoinDialogListener(this, dialog, item));
    dialog.show();
  }


  @Override
  public void startGroupInfoActivity(GroupDetailBean groupDetail) {
    Intent intent = new Intent(this, GroupInfoActivity.class);
    intent.putExtra(EXTRA_GROUP_INFO, groupDetail);
    startActivity(intent);
  }

  /**
   * Refreshes only the join state and the notice, leaving the image, name and counts as they were.
   */
  @Override
  public void updateGroupInfo(GroupInfoBean item) {
    updateJoinTv(item.getIs_group() == 1);
    groupNoticeTv.setText(item.getNotice());
  }

  /**
   * Joined shows the in-group label in content-colored text on an outlined shape. Not joined shows
   * the join label in white on a blue shape.
   */
  @Override
  public void updateJoinTv(boolean isJoined) {
    if (isJoined) {
      joinTv.setText(R.string.community_in_group);
      joinTv.setTextColor(ContextCompat.getColor(this, R.color.main_text_color_content));
      joinTv.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_button_rect3_empty));
    } else {
      joinTv.setText(R.string.community_join_group);
      joinTv.setTextColor(ContextCompat.getColor(this, R.color.white));
      joinTv.setBackground(ContextCompat.getDrawable(this, R.drawable.common_shape_button_rect3_blue));
    }
  }

}
