/*
 * Shows CourseFaceFragment inside frame_contain as a bare container screen; onCreate calls
 * initView, which sets the layout and adds the fragment, and the other base hooks do nothing.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.fragment.CourseFaceFragment;

public class MainFaceActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.main_activity_face);
        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_contain, new CourseFaceFragment())
                    .commit();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }

}
