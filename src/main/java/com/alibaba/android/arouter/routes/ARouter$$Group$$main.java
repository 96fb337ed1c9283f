/*
 * Fills the map for group main: /main/mainlayout opens MainActivity, and /main/face opens
 * MainFaceActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.qinxin.module_main.ui.MainFaceActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 main 路由表加载
public class ARouter$$Group$$main implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // Keyed by path; the entry holds the activity, path and group.
    atlas.put("/main/mainlayout", RouteEntry.build(MainActivity.class, "/main/mainlayout", "main"));
    atlas.put("/main/face", RouteEntry.build(MainFaceActivity.class, "/main/face", "main"));
  }
}
