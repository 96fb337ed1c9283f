/*
 * Pull-to-refresh callback that resets the activity's shared page field before fetching. This
 * order matters, because the request reads activity.page and the load-more listener reads the same
 * field.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.support.annotation.NonNull;

class MessageNotifyRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {

    final MessageNotifyActivity activity;

    MessageNotifyRefreshListener(MessageNotifyActivity activity) {
        this.activity=activity;
    }

    // Pull to refresh: reload the first page
    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
        activity.page = 1;
        activity.mPresenter.getMessage(activity.type, activity.page, false);
    }
}
