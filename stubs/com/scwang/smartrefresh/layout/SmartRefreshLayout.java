// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout), written from its
// callers. It holds its content (the first child). Pulling the content down while it is at its top
// refreshes, pulling it up while it is at its bottom loads more; the content stays pulled open
// until the refresh or load is finished.
// Obfuscated members kept: a(c.d_2) / a(c.b_2) / a(c.e_2) = setOnRefreshListener /
// setOnLoadMoreListener / setOnRefreshLoadMoreListener, e(boolean) = setEnableLoadMore,
// f(boolean) = setEnableRefresh, c() = finishRefresh. finishLoadMore() (own name) ends a load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.c.e_2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements i_2, RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private d_2 refreshListener;
    private b_2 loadMoreListener;
    private final int touchSlop;
    /** How far (px) the content must be pulled to start a refresh or a load more. */
    private final int triggerDistance;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = com.scwang.smartrefresh.layout.d.b_2.b(60f);
    }

    public SmartRefreshLayout a(d_2 listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout a(b_2 listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout a(e_2 listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout a(final OnRefreshListener listener) {
        return a(new d_2() {
            @Override
            public void b(i_2 refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public SmartRefreshLayout a(final OnLoadMoreListener listener) {
        return a(new b_2() {
            @Override
            public void a(i_2 refreshLayout) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout e(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** setEnableRefresh */
    public SmartRefreshLayout f(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** finishRefresh */
    public SmartRefreshLayout c() {
        if (refreshing) {
            refreshing = false;
            settle(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            settle(0);
        }
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** 1 for a pull down to refresh, -1 for a pull up to load more, 0 for neither. */
    private int pullDirection(float dy) {
        View content = content();
        if (content == null || refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && enableRefresh && refreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && loadMoreListener != null && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void settle(float translation) {
        View content = content();
        if (content != null) {
            content.animate().translationY(translation).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pullDirection(dy) == 0 ? 0 : dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pullDirection(dy);
                if (direction > 0 && dy / 2 >= triggerDistance) {
                    refreshing = true;
                    settle(triggerDistance);
                    refreshListener.b(this);
                } else if (direction < 0 && -dy / 2 >= triggerDistance) {
                    loading = true;
                    settle(-triggerDistance);
                    loadMoreListener.a(this);
                } else {
                    settle(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(0);
                return true;
            default:
                return true;
        }
    }
}
