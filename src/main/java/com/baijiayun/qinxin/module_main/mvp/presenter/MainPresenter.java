/*
 * Presenter for the main screen that starts the config and notice requests independently, each
 * with its own observer.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.mvp.contract.MainContract;
import com.baijiayun.qinxin.module_main.mvp.module.MainModel;

public class MainPresenter extends MainContract.IMainPresenter {
    public MainPresenter(MainContract.IMainView mView) {
        this.mView = mView;
        mModel = new MainModel();
    }

    @Override
    public void getAppConfigInfo() {
        // Config results go to MainConfigObserver along with this presenter.
        HttpManager.getInstance().commonRequest(mModel.getAppConfigInfo(), new MainConfigObserver(this));
    }

    @Override
    public void getNoticeInfo() {
        // Passes the fixed value 7 to the model, and the response goes to MainNoticeObserver.
        HttpManager.getInstance().commonRequest(mModel.getNoticeInfo(7), new MainNoticeObserver(this));
    }

}
