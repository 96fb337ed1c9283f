// Stand-in for ARouter (com.alibaba:arouter-api): a route group's table, path to RouteEntry
// (ARouter$$Group$$<group>).
package com.alibaba.android.arouter.facade.template;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

public interface GroupLoader {
    void loadInto(Map<String, RouteEntry> atlas);
}
