// Stand-in for ARouter (com.alibaba:arouter-api): the provider interface. Not served in a form
// that finds routes under Robolectric, so written here from its callers.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
