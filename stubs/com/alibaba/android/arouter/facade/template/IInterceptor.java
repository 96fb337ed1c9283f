// Stand-in for ARouter (com.alibaba:arouter-api): the interceptor interface. The code implements
// process under the real names (VipInterceptor) and under the obfuscated ones
// (PriceFreeInterceptor); the router calls the real-named one, which hands on to the other.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor extends IProvider {

    default void process(Postcard postcard, InterceptorCallback callback) {
        process((d.a.a.a.d.a_2) postcard, (d.a.a.a.d.a.a_2) callback);
    }

    default void process(d.a.a.a.d.a_2 postcard, d.a.a.a.d.a.a_2 callback) {
        callback.a(postcard);
    }
}
