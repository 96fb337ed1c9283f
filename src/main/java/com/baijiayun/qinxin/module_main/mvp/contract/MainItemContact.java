/*
 * Declares the home page contract. The model fetches a single IndexBean wrapped in Result, the
 * presenter exposes getHomePageData with no arguments, and the view receives the bean through
 * SuccessIndexData, with load states coming from MultiStateView.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_main.bean.IndexBean;

import io.reactivex.Observable;

public interface MainItemContact {
    interface IMainItemView extends MultiStateView {
        void SuccessIndexData(IndexBean bean);
    }

    interface IMainItemModel extends BaseModel{
        Observable<Result<IndexBean>> getHomePageData();
    }

    abstract class IMainItemPresenter  extends IBasePresenter<IMainItemView,IMainItemModel>{
        public abstract void getHomePageData();
    }
}
