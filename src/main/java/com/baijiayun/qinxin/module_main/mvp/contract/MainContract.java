/*
 * Declares the main screen's presenter and model. The model fetches app configuration and notice
 * data as Observables, and the view adds nothing to BaseView.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.AppConfigBean;

public interface MainContract {

    interface IMainView extends BaseView {

    }

    interface IMainModel extends BaseModel {
        Observable<Result<AppConfigBean>> getAppConfigInfo();

        /**
         * Notice data comes back as a raw Gson JsonObject, not a typed bean, so its fields must be
         * read by name; the presenter's getNoticeInfo takes no type, so the type is chosen inside
         * the presenter.
         */
        Observable<JsonObject> getNoticeInfo(int  type);
    }

    abstract class IMainPresenter extends IBasePresenter<IMainView,IMainModel>{
        public abstract void getAppConfigInfo();

        public abstract void getNoticeInfo();
    }

}
