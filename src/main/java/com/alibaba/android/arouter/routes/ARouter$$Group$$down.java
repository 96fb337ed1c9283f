/*
 * Fills the map for group down with /down/downmager, which opens DownManagerActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_down.ui.DownManagerActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 down 路由表加载
public class ARouter$$Group$$down implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    atlas.put("/down/downmager", RouteEntry.build(DownManagerActivity.class, "/down/downmager", "down"));
  }
}
