/*
 * Defines the roles for the teacher list screen on top of the common refresh-list template. The
 * model posts filter parameters to get a page of teachers. Separately, it builds the filter
 * options, which reach the view through onFilterSuccess.
 */
package com.baijiayun.qinxin.module_teacher.contract;

import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_teacher.bean.TeacherFilterBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.multirefresh.RefreshList;
import www.baijiayun.module_common.template.multirefresh.RefreshListView;
import www.baijiayun.module_common.template.multirefresh.RefreshListPresenter;

public interface TeacherListContract {

    interface ITeacherListView extends RefreshListView<TeacherInfoBean> {

        void onFilterSuccess(TeacherFilterBean filterBean);

    }

    /**
     * R is the refresh-list result type the base presenter works with. The constructor passes the
     * view straight to RefreshListPresenter.
     */
    abstract class ATeacherListPresenter<R extends RefreshList<TeacherInfoBean>>
            extends RefreshListPresenter<TeacherInfoBean, R, ITeacherListView, ITeacherListModel> {


        public ATeacherListPresenter(ITeacherListView view) {
            super(view);
        }

        public abstract void getTeacherList();

        /**
         * This overload takes a page number and integer filter values. The model only accepts a
         * Map<String, String>, so an implementation has to turn these into string form fields.
         */
        public abstract void getTeacherList(int page, List<Integer> params);

        public abstract void getClassifyInfo();

    }

    interface ITeacherListModel extends BaseModel {

        Observable<ListResult<TeacherInfoBean>> getTeacherList(Map<String, String> params);

        /**
         * Returns nothing. The combined filter bean or any error reaches the given observer
         * instead.
         */
        void getTeacherFilterBean(BJYNetObserver<TeacherFilterBean> observer);
    }
}
