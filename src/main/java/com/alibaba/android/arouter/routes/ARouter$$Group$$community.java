/*
 * Fills the map for group community with its two paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_community.activity.CommunityMainActivity;
import com.baijiayun.qinxin.module_community.activity.MyCommunityActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 community 路由表加载
public class ARouter$$Group$$community implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // Opens CommunityMainActivity.
    atlas.put("/community/main", RouteEntry.build(CommunityMainActivity.class, "/community/main", "community"));
    // Opens MyCommunityActivity; each entry holds the activity, its path and the group name.
    atlas.put("/community/mycommunity", RouteEntry.build(MyCommunityActivity.class, "/community/mycommunity", "community"));
  }
}
