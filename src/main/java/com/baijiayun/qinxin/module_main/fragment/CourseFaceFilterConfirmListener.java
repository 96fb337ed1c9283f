/*
 * Confirm button of the filter dialog: it collects the chosen attributes, turns them into a
 * parameter map and hands the map to the course face item page currently shown.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

class CourseFaceFilterConfirmListener implements View.OnClickListener {
  final CourseFaceFragment fragment;

  CourseFaceFilterConfirmListener(CourseFaceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    List<List<BaseAttributes>> result = fragment.filterAdapter.getSelectedAttributes();
    ((CourseFaceItemFragment) fragment.fragments.get(fragment.currentPosition)).setFilterResult(fragment.getParamsMap(result));
    fragment.filterDialog.dismiss();
  }
}
