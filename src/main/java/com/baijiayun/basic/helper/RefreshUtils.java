package com.baijiayun.basic.helper;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's settings for pull-to-refresh lists.
 */
public class RefreshUtils {

    private static final RefreshUtils INSTANCE = new RefreshUtils();

    public static RefreshUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Pull to refresh and load more both on.
     */
    public void defaultRefreSh(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.f(true);
        refreshLayout.e(true);
    }

    /**
     * Ends a running refresh or load-more; load-more stays on only while more data remains.
     */
    public void finishLoading(boolean hasMore, SmartRefreshLayout refreshLayout) {
        // c() finishes a refresh.
        refreshLayout.c();
        refreshLayout.finishLoadMore();
        refreshLayout.e(hasMore);
    }
}
