/*
 * Lists membership options passed in through the "memberlist" intent extra. The list appears in a
 * vertical RecyclerView inside a MultipleStatusView. Adapter VIP clicks, top-bar clicks and
 * RxOrderMessage events from RxBus each go to their own listener object, and each listener
 * receives this activity.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.adapter.MemberListAdapter;
import com.baijiayun.qinxin.module_user.mvp.contract.MemberListContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.MemberListPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import java.util.ArrayList;

public class MemberListActivity extends MvpActivity<MemberListContract.IMemberListPresenter> implements MemberListContract.IMemberListView {
    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;

    private MemberListAdapter mAdapter;

    @Override
    protected MemberListContract.IMemberListPresenter onCreatePresenter() {
        return new MemberListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_list);
        mMultipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        // The status view is given basic_recycler_layout as its content before R.id.recyclerView
        // is looked up. Keep this order if the RecyclerView comes from that layout.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mTopBarView = (TopBarView) findViewById(R.id.topbarview);

        mAdapter = new MemberListAdapter(this);
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(3));
        // Adds 10dp of padding at the top and bottom of the list; the item divider above is set to
        // 3dp wide.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10.0F), 0, DensityUtil.dp2px(10.0F));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A raw ArrayList is read from the extra and given to the adapter without any check on the
        // element type.
        ArrayList memberList = getIntent().getParcelableArrayListExtra("memberlist");
        mAdapter.addAll(memberList);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new MemberListTitleListener(this));

        mAdapter.setVipClickListener(new MemberListVipClickListener(this));

        // Registration is keyed to this activity, and the events are handled by
        // MemberListOrderListener.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new MemberListOrderListener(this));
    }

}
