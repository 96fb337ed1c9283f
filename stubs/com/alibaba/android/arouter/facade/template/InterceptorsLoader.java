// Stand-in for ARouter (com.alibaba:arouter-api): a module's interceptor table, priority to
// interceptor class (ARouter$$Interceptors$$<module>); a lower priority runs first.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface InterceptorsLoader {
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors);
}
