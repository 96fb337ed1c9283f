// Stand-in for ARouter (com.alibaba:arouter-api): a module's root table, which names the table
// class of each route group (ARouter$$Root$$<module>).
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface RootLoader {
    void loadInto(Map<String, Class<? extends GroupLoader>> routes);
}
