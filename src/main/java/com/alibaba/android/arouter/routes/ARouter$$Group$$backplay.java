/*
 * Fills the routing map for group backplay with the single path /backplay/play, which opens
 * VideoPlayActivity; each entry holds the activity, its path and its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.nj.baijiayun.player.ui.VideoPlayActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 backplay 路由表加载
public class ARouter$$Group$$backplay implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // pb_room_id, pb_room_token
    atlas.put("/backplay/play", RouteEntry.build(VideoPlayActivity.class, "/backplay/play", "backplay"));
  }
}
