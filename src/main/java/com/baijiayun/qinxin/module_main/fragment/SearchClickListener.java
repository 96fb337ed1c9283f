/*
 * Opens CourseSearchActivity from the home search bar through ToActivityUtil, using the fragment's
 * current activity as the starting context; the fragment is held only for that lookup.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.basic.utils.ToActivityUtil;
import com.baijiayun.qinxin.module_main.ui.CourseSearchActivity;

/**
 * 首页搜索
 */
class SearchClickListener implements View.OnClickListener {
    final MainFragment fragment;

    SearchClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //点击跳转到搜索
        ToActivityUtil.newInsance().toNextActivity(fragment.getActivity(), CourseSearchActivity.class);
    }
}
