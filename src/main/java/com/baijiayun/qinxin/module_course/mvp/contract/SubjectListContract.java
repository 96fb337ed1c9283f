/*
 * Declares the contract for a subject's item list. The presenter passes a subject id to the model,
 * which returns items wrapped in ListItemResult, and the view receives them through dataSuccess.
 */
package com.baijiayun.qinxin.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface SubjectListContract {

    interface ISubjectListView extends MultiStateView {
        void dataSuccess (List<SubjectItemBean> subjectItemBeanList);
    }
    interface ISubjectListModule extends BaseModel {
        /**
         * The subject id is the only input, and SubjectListModule forwards it unchanged to the
         * course API.
         */
        Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(String subjectId);
    }

    abstract class SubjectListPresenter extends IBasePresenter<ISubjectListView,ISubjectListModule> {
        public abstract void getSubjectInfo(String subjectId);
    }
}
