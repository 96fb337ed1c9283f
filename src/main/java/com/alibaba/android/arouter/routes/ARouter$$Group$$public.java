/*
 * Fills the map for group public with six paths, each keyed by its path and opening one activity.
 * Login opens LoginActivity, password opens PasswordSettingsActivity and address opens
 * AddressActivity. Notice opens NoticeActivity, newslist opens NewsListActivity and news opens
 * NewsDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_public.activity.AddressActivity;
import com.baijiayun.qinxin.module_public.activity.LoginActivity;
import com.baijiayun.qinxin.module_public.activity.NewsDetailActivity;
import com.baijiayun.qinxin.module_public.activity.NewsListActivity;
import com.baijiayun.qinxin.module_public.activity.NoticeActivity;
import com.baijiayun.qinxin.module_public.activity.PasswordSettingsActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 public 路由表加载
public class ARouter$$Group$$public implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // Unlike the other paths in this group, this one uses the activity's class name as its last
    // segment.
    atlas.put("/public/LoginActivity", RouteEntry.build(LoginActivity.class, "/public/LoginActivity", "public"));
    atlas.put("/public/password", RouteEntry.build(PasswordSettingsActivity.class, "/public/password", "public"));
    atlas.put("/public/address", RouteEntry.build(AddressActivity.class, "/public/address", "public"));
    atlas.put("/public/notice", RouteEntry.build(NoticeActivity.class, "/public/notice", "public"));
    atlas.put("/public/newslist", RouteEntry.build(NewsListActivity.class, "/public/newslist", "public"));
    atlas.put("/public/news", RouteEntry.build(NewsDetailActivity.class, "/public/news", "public"));
  }
}
