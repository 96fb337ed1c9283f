package com.baijiayun.basic.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.rxbus.RxBus;

/**
 * A LazyFragment with a presenter. The presenter is made when the fragment is created, so it
 * exists before onCreateViewLazy; its requests and bus subscriptions are disposed when the view
 * goes away.
 */
public abstract class MvpFragment<P extends IBasePresenter> extends LazyFragment {

    public P mPresenter;

    /**
     * Makes the presenter; may return null for a fragment without one.
     */
    protected abstract P onCreatePresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        RxBus.getInstanceBus().unSubscribe(this);
        super.onDestroyView();
    }
}
