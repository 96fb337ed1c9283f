/*
 * Shows the main_activity_invalid layout with a top bar whose events go to an
 * InvalidTitleBarListener.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_main.R;

public class InvalidActivity extends BaseActivity {

    TopBarView topBarView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.main_activity_invalid);
        topBarView = getViewById(R.id.topbarview);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before registerListener, because the listener is attached to the
        // topBarView that initView looks up.
        initView(savedInstanceState);
        registerListener();
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new InvalidTitleBarListener(this));
    }
}
