/*
 * Declares the learning list contract. The model fetches one page of MyLearnItemBean by page
 * number, and the view receives the item list, with load states coming from MultiStateView.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface MyLearnContract {

    interface MyLearnView extends MultiStateView {
        void dataSuccess(List<MyLearnItemBean> list);
    }

    interface IMyLearnModel extends BaseModel {
        /**
         * The model needs a page number, but getLearnList takes none, so the presenter must track
         * the current page itself.
         */
        Observable<ListItemResult<MyLearnItemBean>> getCourseList(int pg);
    }

    abstract class MyLearPresenter extends IBasePresenter<MyLearnView, IMyLearnModel> {
        public abstract void getLearnList();
    }
}
