// Stand-in for ARouter (com.alibaba:arouter-api): a module's provider table
// (ARouter$$Providers$$<module>).
package com.alibaba.android.arouter.facade.template;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

public interface ProvidersLoader {
    void loadInto(Map<String, RouteEntry> providerIndex);
}
