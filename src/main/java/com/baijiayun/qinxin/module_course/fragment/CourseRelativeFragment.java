/*
 * Shows the related courses passed through newInstance in a vertical RecyclerView. Rows are
 * separated by 1 dp divider lines with 10, 0, 10, 0 dp padding, and item clicks go to
 * CourseRelativeItemClickListener. All setup happens in onCreateViewLazy, which registers the
 * listener last because it needs the adapter.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.CourseRelativeAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * describe： 相关课程
 */

public class CourseRelativeFragment extends LazyFragment {
  private RecyclerView mRecyclerView;
  private CourseRelativeAdapter mAdapter;
  private List<CourseInfoBean.CourseItem> courseInfoChildData;

  /**
   * Stores the list under courseInfoChildData for onCreateViewLazy; the cast requires an ArrayList
   * argument.
   */
  public static CourseRelativeFragment newInstance(List<CourseInfoBean.CourseItem> data) {
    CourseRelativeFragment courseRelativeFragment = new CourseRelativeFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("courseInfoChildData", (ArrayList<? extends Parcelable>) data);
    courseRelativeFragment.setArguments(args);
    return courseRelativeFragment;
  }

  @Override
  protected void onCreateViewLazy(Bundle s) {
    super.onCreateViewLazy(s);
    setContentView(R.layout.course_relative_layout);
    courseInfoChildData = getArguments().getParcelableArrayList("courseInfoChildData");
    // A missing argument becomes an empty list, so addAll always receives a list.
    if (courseInfoChildData == null) {
      courseInfoChildData = new ArrayList<>();
    }
    mAdapter = new CourseRelativeAdapter(getActivity());
    // The data is loaded into the adapter before the adapter is attached, so the first layout
    // already shows every item.
    mAdapter.addAll(courseInfoChildData);
    mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false));
    mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL)
            .setLineColor(getResources().getColor(R.color.common_line_color3))
            .setLineWidthDp(1)
            .setLinePaddingDp(10, 0, 10, 0));
    mRecyclerView.setAdapter(mAdapter);
    // Runs after the adapter exists, because registerListener sets the click listener on mAdapter.
    registerListener();
  }

  @Override
  protected void registerListener() {
    super.registerListener();
    mAdapter.setOnItemClickListener(new CourseRelativeItemClickListener(this));
  }


  @Override
  public boolean isLazyFragment() {
    return false;
  }
}
