/*
 * Chapter outline screen. It builds the download configuration with a fixed id and the video
 * download directory, then shows the chapter wrappers passed through newInstance in a vertical
 * RecyclerView. onCreateViewLazy runs initView before registerListener, because the listeners
 * attach to the adapter that initView creates. Chapter clicks go to ChapterChildClickListener, and
 * download clicks go to ChapterDownloadClickListener.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.common_down.config.BjyPlayDownConfig;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.CourseChapterAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe： 课程大纲
 */

public class CourseOutlineFragment extends LazyFragment {
  private RecyclerView mRecyclerView;
  private CourseChapterAdapter mAdapter;

  /**
   * Stores the chapter list under chapter_info for initView; the cast requires an ArrayList
   * argument.
   */
  public static CourseOutlineFragment newInstance(List<CourseChapterInfo.ChapterWrapper> data) {
    CourseOutlineFragment courseOutlineFragment = new CourseOutlineFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList("chapter_info", (ArrayList<? extends Parcelable>) data);
    courseOutlineFragment.setArguments(args);
    return courseOutlineFragment;
  }

  public interface PlayInterceptor{
    boolean intercepter();
  }

  /**
   * Same lookup as in the outline fragment: first the app-specific VideoFiles directory, then a
   * fixed path under mounted external storage, otherwise null.
   */
  public String getVideoDownLoadPath() {
    File externalFilesDir = getActivity().getExternalFilesDir("VideoFiles");
    String filePath = null;
    if (externalFilesDir != null) {
      filePath = externalFilesDir.getAbsolutePath();
    }
    if (TextUtils.isEmpty(filePath) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      filePath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.baijiayun.www.app/cache/VideoFiles/";
    }
    return filePath;
  }



  @Override
  public void initView() {
    super.initView();
    setContentView(R.layout.basic_recycler_layout);
    // The configuration is built before the list is shown, using the directory from
    // getVideoDownLoadPath, which can be null when neither location is available.
    new BjyPlayDownConfig.Builder().with(getActivity())
            .setBjyId(33177992L)
            .setFilePath(getVideoDownLoadPath())
            .builder();
    mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false));
    mAdapter = new CourseChapterAdapter(mActivity);
    mRecyclerView.setAdapter(mAdapter);

    ArrayList<CourseChapterInfo.ChapterWrapper> list = getArguments().getParcelableArrayList("chapter_info");
    mAdapter.addItems(list);
  }

  @Override
  protected void onCreateViewLazy(Bundle s) {
    super.onCreateViewLazy(s);
    // initView must come first: registerListener dereferences mAdapter, which is created there.
    initView();
    registerListener();
  }

  @Override
  protected void registerListener() {
    super.registerListener();
    mAdapter.setOnChildClickListener(new ChapterChildClickListener(this));
    mAdapter.setOnDownloadClickListener(new ChapterDownloadClickListener(this));
  }


  @Override
  public boolean isLazyFragment() {
    return false;
  }
}
