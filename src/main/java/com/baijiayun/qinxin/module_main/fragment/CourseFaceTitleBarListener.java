/*
 * Title bar listener for the course face page. Only action 2 does anything, finishing the host
 * activity; other actions and the extra string are ignored.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class CourseFaceTitleBarListener implements TopBarView.OnTitleBarListener {
  final CourseFaceFragment fragment;

  CourseFaceTitleBarListener(CourseFaceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClicked(View view, int action, String extra) {
    if (action == 2) {
      fragment.getActivity().finish();
    }
  }
}
