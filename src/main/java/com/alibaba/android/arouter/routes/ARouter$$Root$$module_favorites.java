/*
 * Maps the route group "favorites" to ARouter$$Group$$favorites, whose routes ARouter loads the
 * first time a path in that group is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.alibaba.android.arouter.facade.template.RootLoader;

import java.util.Map;

// 分组 module_favorites 组件路由表加载
public class ARouter$$Root$$module_favorites implements RootLoader {
  @Override
  public void loadInto(Map<String, Class<? extends GroupLoader>> routes) {
    routes.put("favorites", ARouter$$Group$$favorites.class);
  }
}
