/*
 * Click handler that asks the course face item page's presenter to retry. The clicked view is
 * ignored.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class CourseFaceRetryListener implements View.OnClickListener {
  final CourseFaceItemFragment fragment;

  CourseFaceRetryListener(CourseFaceItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.mPresenter.retry();
  }
}
