/*
 * Distribution home screen. It binds the distributor profile, balance, counts and action buttons,
 * and shows the subordinate-distributor sections only for grade 1. Button clicks and title-bar
 * events go to listener classes that each receive this activity. The presenter drives a
 * MultipleStatusView through the loading, error, no-network and empty callbacks, and delivers a
 * list of DistributionListBean through onSuccess.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.RoundImageView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_distribution.R;
import com.baijiayun.qinxin.module_distribution.adapter.DistributionListAdapter;
import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionMainContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionMainPresenter;

import java.util.List;

/**
 * 分销首页
 */
public class DistributionMainActivity extends MvpActivity<DistributionMainContranct.DistributionMainPresenter>
        implements DistributionMainContranct.DistributionMainView {

    private View mDistributionView;
    private TextView mNameTv;
    private ImageView mDistributionImageview;
    private RoundImageView mDistributorIv;
    private TextView mDistributionLevelTv;
    private TextView mBalanceTv;
    private Button mWithdrawBtn;
    private LinearLayout mDistributionLinearlayout;
    private TextView mDistributionCountTv;
    private TextView mCustomerCountTv;
    private TopBarView mDistributionTb;
    /**
     * Wraps the page content and switches between the loading, error, no-network and empty states;
     * each of the four show* callbacks below maps to exactly one of its methods.
     */
    private MultipleStatusView multipleStatusView;
    private LinearLayout mDistributionLinearlayout2;
    private RecyclerView mRecyclerView;
    private DistributionListAdapter mDistributionListAdapter;
    private Button mInviteNewUserBtn;

    private Button mGetSubordinateDistributorBtn;

    private TextView mSubordinateDistributorCountTv;
    private LinearLayout mDistributionLinearlayout3;
    private LinearLayout mSubordinateDistributorCountLl; //"我的下级分销商" 的布局
    private LinearLayout mGetSubordinateDistributorLl;//" 获取下级分销商" 的布局


    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.distribution_activity_main_layout);
        mDistributionTb = (TopBarView) findViewById(R.id.distribution_tb);
        multipleStatusView = (MultipleStatusView) findViewById(R.id.mFilterContentView);
        // The content layout id is set before the findViewById calls that follow. findViewById
        // searches the whole window, so ids from that layout resolve only if it is already in the
        // hierarchy at this point.
        multipleStatusView.setContentViewResId(R.layout.distribution_layout_distribution);
        mDistributionImageview = (ImageView) findViewById(R.id.distribution_imageview);
        mDistributorIv = (RoundImageView) findViewById(R.id.iv_distributor);
        mNameTv = (TextView) findViewById(R.id.tv_name);
        mDistributionLevelTv = (TextView) findViewById(R.id.tv_distribution_level);
        mBalanceTv = (TextView) findViewById(R.id.tv_balance);
        mWithdrawBtn = (Button) findViewById(R.id.btn_withdraw);
        mDistributionView = findViewById(R.id.distribution_view);
        mDistributionCountTv = (TextView) findViewById(R.id.tv_distribution_count);
        mDistributionLinearlayout = (LinearLayout) findViewById(R.id.distribution_linearlayout);
        mCustomerCountTv = (TextView) findViewById(R.id.tv_customer_count);
        mDistributionLinearlayout2 = (LinearLayout) findViewById(R.id.distribution_linearlayout2);
        mSubordinateDistributorCountTv = (TextView) findViewById(R.id.tv_subordinate_distributor_count);
        mInviteNewUserBtn = (Button) findViewById(R.id.btn_invite_new_user);
        mDistributionLinearlayout3 = (LinearLayout) findViewById(R.id.distribution_linearlayout3);
        mGetSubordinateDistributorBtn = (Button) findViewById(R.id.btn_get_subordinate_distributor);

        mSubordinateDistributorCountLl = (LinearLayout) findViewById(R.id.subordinate_distributor_count_ll);
        mGetSubordinateDistributorLl = (LinearLayout) findViewById(R.id.get_subordinate_distributor_ll);

        // Subordinate distributor sections are shown only for grade 1 (the default)
        int gradle = getIntent().getIntExtra("gradle", 1);
        // An intent with gradle 2 sets both sections GONE, so they also take no layout space. A
        // missing extra falls back to 1, which shows them.
        if (gradle == 1) {
            mSubordinateDistributorCountLl.setVisibility(View.VISIBLE);
            mGetSubordinateDistributorLl.setVisibility(View.VISIBLE);

        } else {
            mSubordinateDistributorCountLl.setVisibility(View.GONE);
            mGetSubordinateDistributorLl.setVisibility(View.GONE);

        }
    }

    @Override
    protected DistributionMainContranct.DistributionMainPresenter onCreatePresenter() {
        // The activity passes itself so the presenter can call the view callbacks declared in
        // DistributionMainView.
        return new DistributionMainPresenter(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // Button listeners are attached in processLogic, while the title-bar listener is set in
        // registerListener. Each listener class gets the whole activity rather than single views.
        mWithdrawBtn.setOnClickListener(new WithdrawClickListener(this));
        mInviteNewUserBtn.setOnClickListener(new InviteNewUserClickListener(this));
        mGetSubordinateDistributorBtn.setOnClickListener(new GetSubordinateDistributorClickListener(this));
    }

    @Override
    protected void registerListener() {
        mDistributionTb.setListener(new DistributionMainTitleBarListener(this));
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

    /**
     * The delivered list is not read in this method.
     */
    @Override
    public void onSuccess(List<DistributionListBean> beanList) {
    }

}
