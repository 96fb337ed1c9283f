/*
 * Shows a group's details from the GroupDetailBean passed in the launching Intent under
 * EXTRA_GROUP_INFO, laid out by GroupInfoAdapter in a six-column grid, with the group's name as
 * the title. onCreate runs initView, processLogic and registerListener in order, since
 * processLogic fills the adapter and title bar that initView creates.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.adapter.GroupInfoAdapter;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;

public class GroupInfoActivity extends BaseActivity {
    /**
     * Intent extra key under which callers must put a Parcelable GroupDetailBean.
     */
    public static final String EXTRA_GROUP_INFO = "group_info";
    private TopBarView topBarView;
    private RecyclerView recyclerView;
    private GroupInfoAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_info);
        topBarView = (TopBarView) getViewById(R.id.top_bar_view);
        recyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        adapter = new GroupInfoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The extra is required: without it detailBean is null and getGroup_info() below throws.
        GroupDetailBean detailBean = getIntent().getParcelableExtra(EXTRA_GROUP_INFO);
        adapter.setData(detailBean);
        topBarView.getCenterTextView().setText(detailBean.getGroup_info().getName());
    }

    @Override
    protected void registerListener() {
        // Title bar actions go to GroupInfoTitleListener.
        topBarView.setListener(new GroupInfoTitleListener(this));
    }

}
