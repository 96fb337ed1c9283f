/*
 * Registers VipInterceptor under key 1 in the map ARouter passes to loadInto; ARouter runs its
 * interceptors in the order of these integer keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.InterceptorsLoader;
import com.baijiayun.qinxin.module_user.intercepter.VipInterceptor;

import java.util.Map;

// 模块 module_user 拦截器表加载
public class ARouter$$Interceptors$$module_user implements InterceptorsLoader {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, VipInterceptor.class);
  }
}
