/*
 * Fills the map for group course with three paths: course info, the chapter list and the subject
 * list. Each is keyed by its path and opens CourseInfoActivity, CourseChapterActivity or
 * SubjectListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_course.activity.CourseChapterActivity;
import com.baijiayun.qinxin.module_course.activity.CourseInfoActivity;
import com.baijiayun.qinxin.module_course.activity.SubjectListActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 course 路由表加载
public class ARouter$$Group$$course implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // course_id (String)
    atlas.put("/course/info", RouteEntry.build(CourseInfoActivity.class, "/course/info", "course"));
    // course_id (String), course_type (int)
    atlas.put("/course/chapter", RouteEntry.build(CourseChapterActivity.class, "/course/chapter", "course"));
    // type (int, 1), subject_id (String), subject_name (String)
    atlas.put("/course/subjectlist", RouteEntry.build(SubjectListActivity.class, "/course/subjectlist", "course"));
  }
}
