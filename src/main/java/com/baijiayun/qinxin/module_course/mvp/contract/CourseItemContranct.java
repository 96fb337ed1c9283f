/*
 * Declares the contract for a paged course list. The presenter asks the model for one page of
 * items by type and page number and passes them to the view through SuccessData. Separately,
 * isLoadData hands the view a show flag.
 */
package com.baijiayun.qinxin.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_course.bean.CourseItemList;
import com.baijiayun.qinxin.module_course.bean.CourseItemListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseItemContranct {
    interface CourseItemView extends MultiStateView {

        void isLoadData(boolean isShow);
        void SuccessData(List<CourseItemListBean> list);
    }
    interface CourseItemModel extends BaseModel {
        /**
         * page is an int here; CourseItemModel turns it into a string before calling the API.
         */
        Observable<Result<CourseItemList>> getItemData(String type,int page);
    }
    abstract class CourseItemPresenter extends IBasePresenter<CourseItemView, CourseItemModel> {
        public abstract void getItemData(String type,int page);
    }

}
