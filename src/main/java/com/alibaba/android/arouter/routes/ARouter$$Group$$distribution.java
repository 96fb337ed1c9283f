/*
 * Fills the map for group distribution: /distribution/h5 opens DistributionH5Activity, and
 * /distribution/inviteUser opens InviteNewUserActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_distribution.activity.DistributionH5Activity;
import com.baijiayun.qinxin.module_distribution.activity.InviteNewUserActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 distribution 路由表加载
public class ARouter$$Group$$distribution implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // Keyed by path; the entry holds the activity, path and group.
    atlas.put("/distribution/h5", RouteEntry.build(DistributionH5Activity.class, "/distribution/h5", "distribution"));
    // type (String): invite or get_sub_distributor
    atlas.put("/distribution/inviteUser", RouteEntry.build(InviteNewUserActivity.class, "/distribution/inviteUser", "distribution"));
  }
}
