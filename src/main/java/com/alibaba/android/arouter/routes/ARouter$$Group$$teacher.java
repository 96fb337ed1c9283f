/*
 * Fills the map for group teacher with /teacher/teacherlist, which opens TeacherListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_teacher.activity.TeacherListActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 teacher 路由表加载
public class ARouter$$Group$$teacher implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    atlas.put("/teacher/teacherlist", RouteEntry.build(TeacherListActivity.class, "/teacher/teacherlist", "teacher"));
  }
}
