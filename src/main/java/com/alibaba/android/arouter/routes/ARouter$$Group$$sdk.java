package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.nj.baijiayun.player.ui.VideoProxyActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 sdk 路由表加载
public class ARouter$$Group$$sdk implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // type (video, backplay, live) and the extras of that type
    atlas.put("/sdk/videoproxy", RouteEntry.build(VideoProxyActivity.class, "/sdk/videoproxy", "sdk"));
  }
}
