/*
 * Fills the map for group playvideo with /playvideo/open, which opens VideoPlayActivity, the same
 * activity as /backplay/play.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.nj.baijiayun.player.ui.VideoPlayActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 playvideo 路由表加载
public class ARouter$$Group$$playvideo implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // videoId (long), token
    atlas.put("/playvideo/open", RouteEntry.build(VideoPlayActivity.class, "/playvideo/open", "playvideo"));
  }
}
