/*
 * Maps the route group "books" to the loader class ARouter$$Group$$books, which ARouter loads the
 * first time a path in that group is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.alibaba.android.arouter.facade.template.RootLoader;

import java.util.Map;

// 分组 module_books 组件路由表加载
public class ARouter$$Root$$module_books implements RootLoader {
  @Override
  public void loadInto(Map<String, Class<? extends GroupLoader>> routes) {
    routes.put("books", ARouter$$Group$$books.class);
  }
}
