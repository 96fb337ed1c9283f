/*
 * Click handler on the live learning page that forwards each click to its calendar view's c
 * method, ignoring the clicked view.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class MyLearnLiveCalendarClickListener implements View.OnClickListener {
  final MyLearnLiveFragment fragment;

  MyLearnLiveCalendarClickListener(MyLearnLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.mCalendarView.c();
  }
}
