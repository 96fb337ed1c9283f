package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;

class CourseFaceItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseFaceBean> {
  final CourseFaceItemFragment fragment;

  CourseFaceItemClickListener(CourseFaceItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEvent(int position, View view, CourseFaceBean data) {
    // Opens course detail with the item's own id as a string, whereas LiveCourseItemClickListener
    // sends the shop id.
    d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/course/info");
    postcard.a("course_id", String.valueOf(data.getId()));
    postcard.s();
  }
}
