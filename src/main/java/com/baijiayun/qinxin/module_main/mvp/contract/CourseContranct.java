/*
 * Declares the view, model and presenter for a course list with banners. The model returns
 * Observables for course items, banners and classifies. The presenter is bound to the view and the
 * model through IBasePresenter's type parameters, and the view receives banner lists, item pages
 * and load state.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseFilterResult;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public interface CourseContranct {
    interface CourseView extends MultiStateView {

        void isLoadData(boolean isLoadData);

        void setBannerList(List<MainBannerBean> banners);

        void SuccessData(List<CourseItem> data, boolean isRefresh);

        void showContent();
    }

    interface CourseItemModel extends BaseModel {
        /**
         * Query parameters go in a string-to-string map, so numeric ids and flags must be turned
         * into strings before this call.
         */
        Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> params);

        /**
         * The classify_id here is the same int that CourseRefreshListener reads from the
         * fragment's classifyId argument.
         */
        Observable<Result<List<MainBannerBean>>> getBannerInfo(int classify_id);

        Observable<Result<List<CourseClassify>>> getCourseClassify();
    }

    /**
     * getItemData comes in three forms, taking a classify id, a pair of flags or a ready parameter
     * map; CourseRefreshListener calls the flag form with (true, false) and CourseLoadMoreListener
     * calls it with (false, false).
     */
    abstract class CourseItemPresenter extends IBasePresenter<CourseView, CourseItemModel> {
        public abstract void getItemData(int classify_id);

        public abstract void getItemData(boolean isclear, boolean isClassifyId);

        public abstract void getItemDataCheck(CourseFilterResult filterResullt);

        public abstract void getItemData(Map<String, String> map);

        public abstract void getBannerInfo(int classifyId);

        /**
         * retry is the method that CourseRetryClickListener calls on each click.
         */
        public abstract void retry();
    }
}
