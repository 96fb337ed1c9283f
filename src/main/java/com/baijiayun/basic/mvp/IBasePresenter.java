package com.baijiayun.basic.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and model of a screen and the requests it started, so they can all be
 * disposed when the screen goes away.
 */
public abstract class IBasePresenter<V extends BaseView, M extends BaseModel> {

    public V mView;

    public M mModel;

    private CompositeDisposable mCompositeDisposable;

    public IBasePresenter() {
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes every request added so far; called when the screen is destroyed.
     */
    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
