// Stand-in for ARouter (com.alibaba:arouter-api): the callback an interceptor answers through.
// d.a.a.a.d.a.a_2 is its obfuscated name; its two a(...) methods hand on to these.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface InterceptorCallback extends d.a.a.a.d.a.a_2 {

    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);

    @Override
    default void a(d.a.a.a.d.a_2 postcard) {
        onContinue((Postcard) postcard);
    }

    @Override
    default void a(Throwable exception) {
        onInterrupt(exception);
    }
}
