/*
 * Click handler that passes each click straight to the course face fragment's presenter, asking it
 * to show the filter dialog.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class CourseFaceFilterClickListener implements View.OnClickListener {
  final CourseFaceFragment fragment;

  CourseFaceFilterClickListener(CourseFaceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.mPresenter.showFilterDialog();
  }
}
