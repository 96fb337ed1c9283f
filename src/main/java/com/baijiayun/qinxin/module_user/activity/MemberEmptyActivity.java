/*
 * Static screen with only a top bar, whose clicks go to a MemberEmptyTitleListener.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;

/**
 * @function 尚未成为会员
 */
public class MemberEmptyActivity extends BaseActivity {

    private TopBarView mTopBarView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: registerListener uses mTopBarView, which exists only after initView
        // has inflated the layout.
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new MemberEmptyTitleListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_empty);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
    }
}
