/*
 * Declares the view, model and presenter for a course listing page with tabs and a filter dialog.
 * The model supplies course items, classifies, attributes, teachers and course options as
 * Observables, and the view sets up its tabs and selection from one CourseFilterSource. The
 * presenter, bound to both through IBasePresenter, exposes page switching, the filter dialog and
 * filter info loading.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseFilterSource;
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

public interface CourseFaceListContranct {
    interface ICourseMainView extends BaseView {
        /**
         * The tabs and the first selection both come from one CourseFilterSource, whereas
         * CourseMainContranct passes a value list and an int type.
         */
        void initTabAndSelection(CourseFilterSource source);

        void changeClassify(BaseAttributes cls);

        void showFilterDialog();
    }

    interface ICourseMainModel extends BaseModel {
        Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> params);

        /**
         * Classifies come from getCourseFaceClassify here, not from getCourseClassify as in the
         * CourseMainContranct model.
         */
        Observable<Result<List<CourseClassify>>> getCourseFaceClassify();

        Observable<ListResult<CustomAttributes>> getCourseAttr();

        Observable<Result<List<TeacherBean>>> getTeacherList();

        Observable<Result<CourseOptBean>> getCourseOpt();
    }

    abstract class ACourseFacePresenter extends IBasePresenter<ICourseMainView, ICourseMainModel> {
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
         * getFilterInfo has no parameters and no return value, so whatever it loads must reach the
         * view through the view interface methods.
         */
        public abstract void getFilterInfo();
    }
}
