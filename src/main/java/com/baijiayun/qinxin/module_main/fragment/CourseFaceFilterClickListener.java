package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.qinxin.module_main.mvp.presenter.CourseFacePresenter;

/**
 * A click opens the filter dialog through the fragment's presenter.
 */
class CourseFaceFilterClickListener implements View.OnClickListener {
  final CourseFaceFragment fragment;

  CourseFaceFilterClickListener(CourseFaceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ((CourseFacePresenter) fragment.mPresenter).showFilterDialog();
  }
}
