package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.InterceptorsLoader;
import com.baijiayun.qinxin.module_order.interceptor.PriceFreeInterceptor;

import java.util.Map;

// 模块 module_order 拦截器表加载
public class ARouter$$Interceptors$$module_order implements InterceptorsLoader {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // PriceFreeInterceptor acts on /order/again only and hands every other path on.
    interceptors.put(8, PriceFreeInterceptor.class);
  }
}
