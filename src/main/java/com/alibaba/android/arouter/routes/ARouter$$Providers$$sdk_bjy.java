/*
 * Fulfils ProvidersLoader for sdk_bjy with a loadInto that writes nothing into the provider index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.ProvidersLoader;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

public class ARouter$$Providers$$sdk_bjy implements ProvidersLoader {
  /**
   * Any map, including an empty one, passes through unchanged.
   */
  @Override
  public void loadInto(Map<String, RouteEntry> providerIndex) {
    // This module registers no providers.
  }
}
