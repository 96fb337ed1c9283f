/*
 * Holds the page counter and the list type for one paged list and turns each load into an HTTP
 * request for page mPage + 1. The request's result goes to a RefreshRequestCallback built with
 * this presenter's showLoading and isRefresh flags. getList(int) stores the type and asks for
 * loading to be shown. getList(boolean) reuses the stored type, which is still 0 if it is called
 * first.
 */
package www.baijiayun.module_common.template.multirefresh;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;

import io.reactivex.Observable;

/**
 * 集成refresh 和recyclerview的分页加载
 * <p>
 * 带type,默认也可以无type,标记为0
 *
 */

public abstract class RefreshListPresenter<T, R extends RefreshList<T>, V extends RefreshListView<T>, M extends BaseModel> extends IBasePresenter<V, M> {

    protected int mPage = 0;
    private int mType;

    public RefreshListPresenter(V mView) {
        this.mView = mView;
    }

    public abstract Observable<R> getListObservable(final int page, int type);

    public void getList(int type) {
        mType = type;
        getList(true, true, type);
    }

    public void getList(boolean isRefresh) {
        getList(false, isRefresh, mType);
    }

    private void getList(boolean showLoading, boolean isRefresh, int type) {
        if (isRefresh) {
            // A refresh resets mPage to 0, so the request asks for page 1. A load-more keeps
            // mPage, so mPage 2 requests page 3.
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(getListObservable(mPage + 1, type),
                new RefreshRequestCallback(this, showLoading, isRefresh));
    }


}
