/*
 * Reset button of the filter dialog: it only clears the adapter's selection, and nothing is sent
 * to the item page until confirm.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class CourseFaceFilterResetListener implements View.OnClickListener {
  final CourseFaceFragment fragment;

  CourseFaceFilterResetListener(CourseFaceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.filterAdapter.resetSelection();
  }
}
