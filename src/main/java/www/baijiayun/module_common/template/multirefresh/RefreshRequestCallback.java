package www.baijiayun.module_common.template.multirefresh;

import com.baijiayun.basic.bean.Result;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers one page of a RefreshListPresenter's list to its view. A non-empty page advances the
 * presenter's page and goes to dataSuccess with isRefresh, so a refresh replaces the list and a
 * further page is appended. An empty first page shows the empty state, an empty further page the
 * no-more hint; either ends load more. A failed first page shows the no-network or error state.
 */
class RefreshRequestCallback<T, R extends RefreshList<T>> implements Observer<R> {

    private final RefreshListPresenter<T, R, ?, ?> presenter;
    private final boolean showLoading;
    private final boolean isRefresh;

    RefreshRequestCallback(RefreshListPresenter<T, R, ?, ?> presenter, boolean showLoading, boolean isRefresh) {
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
    public void onNext(R result) {
        if (result instanceof Result && !((Result) result).ok()) {
            onError(new IllegalStateException(((Result) result).getMsg()));
            return;
        }
        List<T> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                presenter.mView.showNoData();
            } else {
                presenter.mView.showNoMoreToast();
            }
            presenter.mView.loadFinish(false);
            return;
        }
        presenter.mPage++;
        presenter.mView.dataSuccess(list, isRefresh);
        presenter.mView.loadFinish(true);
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
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onComplete() {
    }
}
