/*
 * Fills the map for group books: /books/main opens BooksMainActivity and /books/detail opens
 * BooksDetailActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_books.activity.BooksDetailActivity;
import com.baijiayun.qinxin.module_books.activity.BooksMainActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 books 路由表加载
public class ARouter$$Group$$books implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    // The map is keyed by path, so putting a path twice keeps the last entry.
    atlas.put("/books/main", RouteEntry.build(BooksMainActivity.class, "/books/main", "books"));
    // extra_id (int)
    atlas.put("/books/detail", RouteEntry.build(BooksDetailActivity.class, "/books/detail", "books"));
  }
}
