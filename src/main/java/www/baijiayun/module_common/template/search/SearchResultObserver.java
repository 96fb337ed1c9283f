package www.baijiayun.module_common.template.search;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Delivers one page of search results to the search screen. A non-empty page advances the
 * presenter's page and goes to dataSuccess with isRefresh, so a new search replaces the list and a
 * further page is appended. An empty new search shows the empty state; an empty further page ends
 * load more. A failed new search shows the no-network or error state. A new search that answered
 * ends the search (the button beside the box hides).
 */
class SearchResultObserver<T> implements Observer<ListItemResult<T>> {

    private final AbstractSearchPresenter<T> presenter;
    private final boolean showLoading;
    private final boolean isRefresh;

    SearchResultObserver(AbstractSearchPresenter<T> presenter, boolean showLoading, boolean isRefresh) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onNext(ListItemResult<T> result) {
        if (!result.ok()) {
            onError(new IllegalStateException(result.getMsg()));
            return;
        }
        List<T> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                presenter.mView.showNoData();
            }
            presenter.mView.LoadMore(false);
        } else {
            presenter.mPage++;
            presenter.mView.dataSuccess(list, isRefresh);
            presenter.mView.LoadMore(true);
        }
        if (isRefresh) {
            presenter.mView.searchFinish();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isRefresh) {
            if (e instanceof IOException) {
                presenter.mView.showNoNetWork();
            } else {
                presenter.mView.showErrorData();
            }
        }
        presenter.mView.finishLoadMore(true);
    }

    @Override
    public void onComplete() {
    }
}
