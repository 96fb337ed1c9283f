/*
 * For each item view handed to a, returns the TextView with id test_tv inside it; the position is
 * ignored and the activity reference is only stored.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;
import android.widget.TextView;

import com.baijiayun.qinxin.module_user.R;
import com.shizhefei.view.indicator.a.a_2;

class MyQuestionTabViewFactory extends a_2 {
  final MyQuestionActivity activity;

  MyQuestionTabViewFactory(MyQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public TextView a(View tabItemView, int position) {
    return tabItemView.findViewById(R.id.test_tv);
  }
}
