/*
 * Handles the banner request of a course tab: on an accepted result it stores the banners on the
 * presenter and then hands the same list to the view.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;

import java.util.List;

/**
 * Keeps the tab's banners and shows them above its list; a failure leaves the list without them.
 */
class CourseBannerObserver extends BJYNetObserver<Result<List<MainBannerBean>>> {
    final CoursePresenter presenter;

    CourseBannerObserver(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Registers the request with the presenter so it is disposed along with the presenter's
        // other subscriptions.
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<List<MainBannerBean>> result) {
        // A refused result changes nothing, so banners keep whatever the presenter held before.
        if (result.ok()) {
            presenter.banners = result.getData();
            presenter.mView.setBannerList(presenter.banners);
        }
    }

    @Override
    public void onFail(ApiException e) {
    }

    @Override
    public void onComplete() {
    }
}
