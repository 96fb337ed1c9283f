/*
 * Opens LearnCalendarActivity on click, building the Intent from the owning MyLearnFragment's
 * mActivity and starting it through that fragment.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.content.Intent;
import android.view.View;

import com.baijiayun.qinxin.module_main.ui.LearnCalendarActivity;

/**
 * 学习日历点击
 */
class LearnCalendarClickListener implements View.OnClickListener {
    final MyLearnFragment fragment;

    LearnCalendarClickListener(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.mActivity, LearnCalendarActivity.class));
    }
}
