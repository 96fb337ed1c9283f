/*
 * Declares the view, model and presenter for the main course page with classify tabs and a filter
 * dialog. The model supplies course items, classifies, attributes, teachers and course options as
 * Observables. The view exposes tab, classify and filter-dialog setup, and the presenter is bound
 * to both through IBasePresenter's type parameters.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.CourseOptBean;
import com.baijiayun.qinxin.module_main.bean.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.BaseAttributes;
import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface CourseMainContranct {
    interface ICourseMainView extends BaseView {
        /**
         * The tabs and the filter dialog are each set up from a list of BaseAttributes plus an int
         * type, the same pair of arguments for both methods.
         */
        void initTabAndSelection(List<BaseAttributes> values, int type);

        void changeClassify(BaseAttributes cls);

        void initFilterDialog(List<BaseAttributes> values, int type);

        void showFilterDialog();
    }


    interface ICourseMainModel extends BaseModel {
        Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> params);

        Observable<Result<List<CourseClassify>>> getCourseClassify();

        Observable<ListResult<CustomAttributes>> getCourseAttr();

        Observable<Result<List<TeacherBean>>> getTeacherList();

        /**
         * Course options come as a single CourseOptBean wrapped in Result, while attributes come
         * as a ListResult, so the two responses are unwrapped differently.
         */
        Observable<Result<CourseOptBean>> getCourseOpt();
    }

    abstract class ACourseMainPresenter extends IBasePresenter<ICourseMainView, ICourseMainModel> {
        /**
         * Unlike the CourseFaceListContranct presenter, this presenter adds initClassify, which
         * takes a parent id and the id of the classify to select.
         */
        public abstract void initClassify(int parentId, int selectClsId);

        /**
         * description：切换页面
         *
         * @param position 点哪个
         */
        public abstract void changePage(int position);

        /**
         * description：显示筛选弹窗
         */
        public abstract void showFilterDialog();

        /**
         * getFilterInfo has no parameters and no return value, so its results can reach the view
         * only through calls such as initFilterDialog.
         */
        public abstract void getFilterInfo();
    }
}
