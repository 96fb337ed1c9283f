/*
 * Supplies one page of results for a search term; the presenter counts pages from 1.
 */
package www.baijiayun.module_common.template.search;

import com.baijiayun.basic.mvp.BaseModel;

import www.baijiayun.module_common.bean.ListItemResult;

public interface SearchModel<T> extends BaseModel {
    io.reactivex.Observable<ListItemResult<T>> getList(String searchString, int page);
}
