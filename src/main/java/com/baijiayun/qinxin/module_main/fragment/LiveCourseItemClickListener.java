/*
 * Opens the course detail route for a tapped live course entry.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;

class LiveCourseItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<LiveCourseBean.ListBean> {
  final MyLearnLiveFragment fragment;

  LiveCourseItemClickListener(MyLearnLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEvent(int position, View view, LiveCourseBean.ListBean data) {
    Postcard postcard = ARouter.getInstance().build("/course/info");
    // Here course_id is filled from the entry's shop id, converted with String.valueOf, so shop id
    // 7 becomes "7".
    postcard.withString("course_id", String.valueOf(data.getShop_id()));
    postcard.navigation();
  }
}
