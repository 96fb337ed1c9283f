/*
 * Declares the actions that SearchActivity and its listeners send. AbstractSearchPresenter
 * implements them with a layout switch and paged loading over a SearchView and a SearchModel.
 */
package www.baijiayun.module_common.template.search;

import com.baijiayun.basic.mvp.IBasePresenter;

public abstract class SearchPresenter<T> extends IBasePresenter<SearchView<T>, SearchModel<T>> {

    public abstract void handleBackPressed();

    public abstract void handleSearchClick(String trim);

    public abstract void handleSearchEtClick();

    public abstract void handleSearch(String history);

    public abstract void getCourseList(boolean isRefresh);

    public abstract void getCourseList(String s, boolean isRefresh, boolean showLoading);
}
