/*
 * Hosts the learning calendar. It inflates a layout with a top bar and adds a MyLearnLiveFragment
 * to its container, then attaches a LearnCalendarTitleBarListener to the top bar.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.fragment.MyLearnLiveFragment;

public class LearnCalendarActivity extends BaseActivity {

    private TopBarView mTopBarView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.main_activity_learn_calendar);
        mTopBarView = getViewById(R.id.top_bar_view);
        // On recreation the fragment manager restores the existing fragment. Adding it only when
        // there is no saved state therefore avoids a second copy stacked in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new MyLearnLiveFragment())
                    .commit();
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView finds mTopBarView, which registerListener then uses.
        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new LearnCalendarTitleBarListener(this));
    }
}
