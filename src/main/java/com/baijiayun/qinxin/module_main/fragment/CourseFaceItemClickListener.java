/*
 * Opens the course detail route for a tapped course face entry, passing the entry's id as a string
 * extra named course_id.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;

class CourseFaceItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CourseFaceBean> {
  final CourseFaceItemFragment fragment;

  CourseFaceItemClickListener(CourseFaceItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEvent(int position, View view, CourseFaceBean data) {
    Postcard postcard = ARouter.getInstance().build("/course/info");
    // The id goes through String.valueOf, so an id of 42 arrives as the string "42". The position
    // and the view are not used.
    postcard.withString("course_id", String.valueOf(data.getId()));
    postcard.navigation();
  }
}
