package www.baijiayun.module_common.mvp.presenter;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.comment.bean.CommentsBean;

/**
 * Delivers a page of comments: a non-empty page advances the presenter's page and goes to the view
 * (replacing the list on a refresh); an empty first page shows the empty state; an empty further
 * page ends load more. A failed first page shows the no-network or error state.
 */
class CommentListObserver implements Observer<ListItemResult<CommentsBean>> {

    private final CommentPresenterImpl presenter;
    private final boolean isRefresh;

    CommentListObserver(CommentPresenterImpl presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onNext(ListItemResult<CommentsBean> result) {
        if (!result.ok()) {
            onError(new IllegalStateException(result.getMsg()));
            return;
        }
        List<CommentsBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                presenter.mView.showNoData();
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
