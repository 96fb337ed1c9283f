/*
 * Refresh layout callback: when the layout calls a, the item page's presenter fetches the face
 * list with false as its argument. The layout argument is unused.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.support.annotation.NonNull;

class CourseFaceLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
  final CourseFaceItemFragment fragment;

  CourseFaceLoadMoreListener(CourseFaceItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
    fragment.mPresenter.getFaceList(false);
  }
}
