/*
 * Fills the caller's map with three group names, each pointing at the GroupLoader class holding
 * that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.alibaba.android.arouter.facade.template.RootLoader;

import java.util.Map;

// 分组 sdk_bjy 组件路由表加载
public class ARouter$$Root$$sdk_bjy implements RootLoader {
  @Override
  public void loadInto(Map<String, Class<? extends GroupLoader>> routes) {
    // Map.put replaces any class already stored under the same group name.
    routes.put("sdk", ARouter$$Group$$sdk.class);
    routes.put("playvideo", ARouter$$Group$$playvideo.class);
    routes.put("backplay", ARouter$$Group$$backplay.class);
  }
}
