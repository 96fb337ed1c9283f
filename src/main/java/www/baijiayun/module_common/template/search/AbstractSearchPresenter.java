/*
 * Switches a search screen between a saved-history layout and a results layout, and loads results
 * page by page. SearchActivity's listeners call the handle* methods. Each fetch records the term
 * through the view, then requests page mPage + 1 from the model that getSearchModel supplies,
 * passing a SearchResultObserver built with the refresh and loading flags. currentLayout, mPage
 * and mCurrentSearch are the state these calls share.
 */
package www.baijiayun.module_common.template.search;

import com.baijiayun.basic.libwapper.http.HttpManager;

public abstract class AbstractSearchPresenter<T> extends SearchPresenter<T> {
    public AbstractSearchPresenter(SearchView mView) {
        this.mView = mView;
        // getSearchModel runs inside this constructor, so a subclass override sees its own fields
        // before their initializers have run.
        mModel = getSearchModel();
    }

    public static final int HISTORY_LAYOUT = 0;
    public static final int SEARCH_LAYOUT = 1;

    private int currentLayout = HISTORY_LAYOUT;

    /**
     * 0 means no page is held. Requests ask for mPage + 1, so a new search asks for page 1;
     * SearchResultObserver advances it for each page that arrives.
     */
    int mPage = 0;

    private String mCurrentSearch;

    protected abstract SearchModel<T> getSearchModel();

    @Override
    public void getCourseList(String currentSearch, final boolean isRefresh, final boolean showLoadingView) {
        mCurrentSearch = currentSearch;
        mView.saveSearchString(currentSearch);
        // A refresh drops the held pages so the request asks for page 1; without one, two held
        // pages lead to a request for page 3.
        if (isRefresh) {
            mPage = 0;
        }
        HttpManager.getInstance()
                .commonRequest(mModel.getList(mCurrentSearch, mPage + 1), new SearchResultObserver(this, showLoadingView, isRefresh));
    }

    @Override
    public void handleBackPressed() {
        if (currentLayout == SEARCH_LAYOUT) {
            mView.showHistoryLayout(true);
            currentLayout = HISTORY_LAYOUT;
        } else {
            mView.superBackPressed();
        }
    }

    @Override
    public void handleSearch(String search) {
        mView.showHistoryLayout(false);
        currentLayout = SEARCH_LAYOUT;
        getCourseList(search, true, true);
    }

    @Override
    public void handleSearchClick(String search) {
        if (currentLayout == SEARCH_LAYOUT) {
            getCourseList(search, true, true);
        } else {
            handleSearch(search);
        }
    }

    @Override
    public void handleSearchEtClick() {
        if (currentLayout == SEARCH_LAYOUT) {
            mView.showSearchTxt();
        }
    }

    @Override
    public void getCourseList(boolean isRefresh) {
        // Reuses the last term without the loading view.
        getCourseList(mCurrentSearch, isRefresh, false);
    }
}
