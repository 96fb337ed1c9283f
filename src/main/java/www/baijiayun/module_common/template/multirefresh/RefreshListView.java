package www.baijiayun.module_common.template.multirefresh;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

/**
 * A screen showing a paged list with pull to refresh and load more.
 */
public interface RefreshListView<T> extends MultiStateView {

    /**
     * A page arrived. With isRefresh the list is replaced by it, otherwise it is appended.
     */
    void dataSuccess(List<T> list, boolean isRefresh);

    /**
     * Ends a running refresh or load more; hasMore keeps load more on.
     */
    void loadFinish(boolean hasMore);

    /**
     * Load more found no further items.
     */
    void showNoMoreToast();
}
