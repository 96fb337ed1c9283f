/*
 * Callbacks the presenter uses to drive the screen: showing result pages and load-more state,
 * recording terms, switching layouts and leaving through superBackPressed.
 */
package www.baijiayun.module_common.template.search;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

public interface SearchView<T> extends MultiStateView {
    void LoadMore(boolean isNeedLoaMore);

    void dataSuccess(List<T> list, boolean hasMore);

    void finishLoadMore(boolean hasMore);

    void saveSearchString(String currentSearch);

    void searchFinish();

    void superBackPressed();

    void showSearchTxt();

    void showHistoryLayout(boolean isHistory);
}
