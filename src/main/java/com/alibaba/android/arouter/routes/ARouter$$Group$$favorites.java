/*
 * Fills the map for group favorites with /favorites/favorites, which opens FavoritesActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_favorites.activity.FavoritesActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 favorites 路由表加载
public class ARouter$$Group$$favorites implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    atlas.put("/favorites/favorites", RouteEntry.build(FavoritesActivity.class, "/favorites/favorites", "favorites"));
  }
}
