/*
 * Fills the map for group user with nine paths, each keyed by its path and opening one activity.
 * They cover user info, coupons, learning cards, the member pages and settings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_user.activity.CouponActivity;
import com.baijiayun.qinxin.module_user.activity.LearningCardActivity;
import com.baijiayun.qinxin.module_user.activity.MemberCenterActivity;
import com.baijiayun.qinxin.module_user.activity.MemberEmptyActivity;
import com.baijiayun.qinxin.module_user.activity.MemberListActivity;
import com.baijiayun.qinxin.module_user.activity.MemberStoreActivity;
import com.baijiayun.qinxin.module_user.activity.SettingsActivity;
import com.baijiayun.qinxin.module_user.activity.UpdateUserInfoActivity;
import com.baijiayun.qinxin.module_user.activity.UserActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 user 路由表加载
public class ARouter$$Group$$user implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // /user/updatauser opens UserActivity, while editing info goes through /user/updateinfo to
    // UpdateUserInfoActivity.
    atlas.put("/user/updatauser", RouteEntry.build(UserActivity.class, "/user/updatauser", "user"));
    atlas.put("/user/updateinfo", RouteEntry.build(UpdateUserInfoActivity.class, "/user/updateinfo", "user"));
    atlas.put("/user/coupon", RouteEntry.build(CouponActivity.class, "/user/coupon", "user"));
    atlas.put("/user/learningcard", RouteEntry.build(LearningCardActivity.class, "/user/learningcard", "user"));
    // The four member paths open MemberCenterActivity, MemberListActivity, MemberStoreActivity and
    // MemberEmptyActivity respectively.
    atlas.put("/user/membercenter", RouteEntry.build(MemberCenterActivity.class, "/user/membercenter", "user"));
    atlas.put("/user/memberlist", RouteEntry.build(MemberListActivity.class, "/user/memberlist", "user"));
    atlas.put("/user/memberstore", RouteEntry.build(MemberStoreActivity.class, "/user/memberstore", "user"));
    atlas.put("/user/memberempty", RouteEntry.build(MemberEmptyActivity.class, "/user/memberempty", "user"));
    // /user/set opens SettingsActivity.
    atlas.put("/user/set", RouteEntry.build(SettingsActivity.class, "/user/set", "user"));
  }
}
