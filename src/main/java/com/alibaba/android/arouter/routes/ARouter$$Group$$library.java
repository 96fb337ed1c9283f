/*
 * Fills the map for group library with three paths: the main list, a detail page and the user's
 * own library.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_library.activity.LibraryDetailActivity;
import com.baijiayun.qinxin.module_library.activity.LibraryMainActivity;
import com.baijiayun.qinxin.module_library.activity.MyLibraryActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 library 路由表加载
public class ARouter$$Group$$library implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // Opens LibraryMainActivity; entries are keyed by path.
    atlas.put("/library/main", RouteEntry.build(LibraryMainActivity.class, "/library/main", "library"));
    // extra_library_id (int)
    atlas.put("/library/detail", RouteEntry.build(LibraryDetailActivity.class, "/library/detail", "library"));
    // Opens MyLibraryActivity.
    atlas.put("/library/mylibrary", RouteEntry.build(MyLibraryActivity.class, "/library/mylibrary", "library"));
  }
}
