/*
 * Observer of the category request that ViewPagerPresenter.getClassify starts. It registers its
 * subscription with the presenter, shows loading, then moves the presenter's view to content,
 * empty, error or no-network.
 */
package www.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.bean.Result;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

/**
 * Hands the categories to the view: a non-empty list builds the tabs, an empty one shows the empty
 * state, a failure the no-network or error state.
 */
class ClassifyCallback<T, R extends RefreshList<T>> implements Observer<R> {

    private final ViewPagerPresenter<T, R> presenter;

    ClassifyCallback(ViewPagerPresenter<T, R> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
        presenter.mView.showLoadView();
    }

    @Override
    public void onNext(R result) {
        // A Result that is not ok is sent to onError as an IllegalStateException carrying its
        // message, so it ends in the error state, not the no-network one.
        if (result instanceof Result && !((Result) result).ok()) {
            onError(new IllegalStateException(((Result) result).getMsg()));
            return;
        }
        List<T> list = result.getList();
        // A null list is treated the same as an empty one.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only an IOException counts as a network failure; any other throwable, including the
        // not-ok case above, shows the error state.
        if (e instanceof IOException) {
            presenter.mView.showNoNetWork();
        } else {
            presenter.mView.showErrorData();
        }
    }

    @Override
    public void onComplete() {
    }
}
