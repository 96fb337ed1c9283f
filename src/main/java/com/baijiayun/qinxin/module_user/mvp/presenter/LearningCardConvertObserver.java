package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;

/**
 * Answers a redemption: accepted, the screen tells of the success (convertSuccess); a card that
 * holds goods to send and no address given (code {@value #CODE_NEED_ADDRESS}) asks the user to
 * pick a delivery address; any other refusal shows the server's message.
 */
class LearningCardConvertObserver extends BJYNetObserver<Result> {

    static final int CODE_NEED_ADDRESS = 202;

    final LearningCardConvertPresenter presenter;

    LearningCardConvertObserver(LearningCardConvertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("兑换中....");
    }

    @Override
    public void onSuccess(Result result) {
        presenter.mView.closeLoadV();
        if (result.ok()) {
            presenter.mView.convertSuccess();
        } else if (result.getCode() == CODE_NEED_ADDRESS) {
            presenter.mView.showSetAddressDialog();
        } else {
            presenter.mView.showToastMsg(result.getMsg());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }
}
