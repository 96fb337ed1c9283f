/*
 * Refresh layout callback: when the layout calls b, the item page's presenter fetches the face
 * list with true as its argument. The layout argument is ignored.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.support.annotation.NonNull;

class CourseFaceRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
  final CourseFaceItemFragment fragment;

  CourseFaceRefreshListener(CourseFaceItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
    fragment.mPresenter.getFaceList(true);
  }
}
